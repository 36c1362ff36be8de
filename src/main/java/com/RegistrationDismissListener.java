/*
 * Ok button handler for the RSL status dialog; it only closes the dialog and leaves the RSL screen
 * open.
 */
package com;

import android.content.DialogInterface;

class RegistrationDismissListener implements DialogInterface.OnClickListener {
    final RSL activity;

    RegistrationDismissListener(RSL registrationSearchActivity) {
        this.activity = registrationSearchActivity;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
