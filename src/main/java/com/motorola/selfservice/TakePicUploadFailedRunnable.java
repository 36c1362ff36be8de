/*
 * Runnable that tells the user an upload failed, with a short toast through the TakePic
 * application context.
 */
package com.motorola.selfservice;

import android.widget.Toast;

class TakePicUploadFailedRunnable implements Runnable {
    final TakePic pic;

    TakePicUploadFailedRunnable(TakePic pic) {
        this.pic = pic;
    }

    @Override
    public void run() {
        // Details go to the log, not the toast.
        Toast.makeText(pic.getApplicationContext(),
                "Upload Failed Exception : see logcat "
                , Toast.LENGTH_SHORT).show();
    }
}
