/*
 * Runnable that shows a short "MalformedURL Exception" toast through the TakePic screen's
 * application context.
 */
package com.motorola.selfservice;

import android.widget.Toast;

class TakePicMalformedUrlRunnable implements Runnable {
    final TakePic pic;

    TakePicMalformedUrlRunnable(TakePic pic) {
        this.pic = pic;
    }

    @Override
    public void run() {
        Toast.makeText(pic.getApplicationContext(), "MalformedURL Exception",
                Toast.LENGTH_SHORT).show();
    }
}
