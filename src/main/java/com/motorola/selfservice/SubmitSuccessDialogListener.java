/*
 * OK handler for the update confirmation dialog: it launches Welcome, finishes the DUpdate screen
 * reached through the outer listener, then dismisses the dialog.
 */
package com.motorola.selfservice;

import android.content.DialogInterface;
import android.content.Intent;

class SubmitSuccessDialogListener implements DialogInterface.OnClickListener {
    final DUpdateResponseListener outer;

    SubmitSuccessDialogListener(DUpdateResponseListener outer) {
        this.outer = outer;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        // Launch main activity
        Intent intent = new Intent(outer.update, Welcome.class);
        outer.update.startActivity(intent);
        outer.update.finish();
        dialogInterface.dismiss();
    }
}
