package com.motorola.selfservice;

import android.widget.Toast;

class TakePicMalformedUrlRunnable implements Runnable {
    final TakePic pic;

    TakePicMalformedUrlRunnable(TakePic pic) {
        this.pic = pic;
    }

    @Override
    public void run() {
        // Duration 0 is the short toast length.
        Toast.makeText(pic.getApplicationContext(), "MalformedURL Exception",
                0).show();
    }
}
