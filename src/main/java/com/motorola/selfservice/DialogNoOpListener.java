/*
 * Dialog button handler whose onClick does nothing, so a press only closes the dialog; it holds a
 * DownloadTask reference.
 */
package com.motorola.selfservice;

import android.content.DialogInterface;

class DialogNoOpListener implements DialogInterface.OnClickListener {
    final DocumentDownloader.DownloadTask listener;

    DialogNoOpListener(DocumentDownloader.DownloadTask listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface arg0, int arg1) {

    }
}
