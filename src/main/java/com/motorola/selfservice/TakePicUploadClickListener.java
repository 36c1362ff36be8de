/*
 * On click, uploads from the static sourceFilePath through the TakePic screen held by the start
 * listener; a null path is sent as the text "null".
 */
package com.motorola.selfservice;

import android.view.View;

class TakePicUploadClickListener implements View.OnClickListener {
    final TakePicStartClickListener startListener;

    TakePicUploadClickListener(TakePicStartClickListener startListener) {
        this.startListener = startListener;
    }

    public void onClick(View view) {
        startListener.pic.uploadFile("" + TakePic.sourceFilePath);
    }
}
