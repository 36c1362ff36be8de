/*
 * Moves from the MVI screen to the e-sticker scanner. MVI is finished so it does not stay on the
 * back stack.
 */
package com;

import android.content.Intent;
import android.view.View;

import com.motorola.selfservice.ScanEsticker;

class MviScanClickListener implements View.OnClickListener{
    final MVI mvi;

    MviScanClickListener(MVI mvi){
        this.mvi = mvi;
    }

    @Override
    public void onClick(View v) {
        Intent scanEsticker = new Intent(mvi, ScanEsticker.class);
        mvi.startActivity(scanEsticker);
        mvi.finish();
    }
}
