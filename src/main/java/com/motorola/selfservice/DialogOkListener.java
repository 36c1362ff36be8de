package com.motorola.selfservice;

import android.content.DialogInterface;

/**
 * OK on the update notice: it only closes the notice.
 */
class DialogOkListener implements DialogInterface.OnClickListener {
    final SubmitResponseListener listener;

    DialogOkListener(SubmitResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
