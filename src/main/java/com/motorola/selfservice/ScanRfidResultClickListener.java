/*
 * On click, starts the Options screen and finishes the RFID result activity, so it leaves the back
 * stack.
 */
package com.motorola.selfservice;

import android.content.Intent;
import android.view.View;

import com.Options;

class ScanRfidResultClickListener implements View.OnClickListener {
    final ScanRfidResultActivity activity;

    ScanRfidResultClickListener(ScanRfidResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, Options.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
