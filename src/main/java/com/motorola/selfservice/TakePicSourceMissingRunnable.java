package com.motorola.selfservice;

import android.widget.Toast;

class TakePicSourceMissingRunnable implements Runnable {
    final TakePic pic;

    TakePicSourceMissingRunnable(TakePic pic) {
        this.pic = pic;
    }

    @Override
    public void run() {
        // Path and name are joined with no separator between them.
        Toast.makeText(pic.getApplicationContext(),
                "Source File not exist :"
                        + TakePic.sourceFilePath + TakePic.sourceFileName, Toast.LENGTH_SHORT)
                .show();
    }
}
