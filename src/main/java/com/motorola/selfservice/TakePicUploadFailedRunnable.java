package com.motorola.selfservice;

import android.widget.Toast;

class TakePicUploadFailedRunnable implements Runnable {
    final TakePic pic;

    TakePicUploadFailedRunnable(TakePic pic) {
        this.pic = pic;
    }

    @Override
    public void run() {
        // Duration 0 is the short length; details go to the log, not the toast.
        Toast.makeText(pic.getApplicationContext(),
                "Upload Failed Exception : see logcat "
                , 0).show();
    }
}
