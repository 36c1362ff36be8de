/*
 * Click handler that starts the Options activity from TakeVid without finishing TakeVid, so back
 * returns to the video screen.
 */
package com.motorola.selfservice;

import android.content.Intent;
import android.view.View;

import com.Options;

class TakeVidOptionsClickListener implements View.OnClickListener {
    final TakeVid vid;

    TakeVidOptionsClickListener(TakeVid vid) {
        this.vid = vid;
    }

    @Override
    public void onClick(View view) {
        // Opens the options menu screen.
        Intent intent = new Intent(vid, Options.class);
        vid.startActivity(intent);
    }
}
