/*
 * Handles the OK button of a DrivingLicence dialog. It opens Welcome, finishes DrivingLicence so
 * it leaves the back stack, and then dismisses the dialog.
 */
package com.motorola.selfservice;

import android.content.DialogInterface;
import android.content.Intent;

class LicenceDialogListener implements DialogInterface.OnClickListener {
    final DrivingLicence licence;

    LicenceDialogListener(DrivingLicence drivingLicence) {
        this.licence = drivingLicence;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.licence.startActivity(new Intent(this.licence, Welcome.class));
        this.licence.finish();
        dialogInterface.dismiss();
    }
}
