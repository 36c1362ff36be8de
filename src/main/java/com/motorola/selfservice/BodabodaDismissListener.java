/*
 * Dialog button handler that dismisses the dialog it is attached to, whichever button was pressed;
 * the held Bodaboda screen is not read.
 */
package com.motorola.selfservice;

import android.content.DialogInterface;

class BodabodaDismissListener implements DialogInterface.OnClickListener {
    final Bodaboda bodaboda;

    BodabodaDismissListener(Bodaboda bodaboda) {
        this.bodaboda = bodaboda;
    }

    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
