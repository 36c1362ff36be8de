/*
 * Handles the OK button of the submission confirmation. It opens Welcome through the
 * GeneralServices activity held by the parent listener, finishes that activity, and then dismisses
 * the dialog.
 */
package com.motorola.selfservice;

import android.content.DialogInterface;
import android.content.Intent;

class SubmitDialogListener implements DialogInterface.OnClickListener {
    final GeneralServicesResponseListener parent;

    SubmitDialogListener(GeneralServicesResponseListener generalServicesResponseListener) {
        this.parent = generalServicesResponseListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.parent.services.startActivity(new Intent(this.parent.services, Welcome.class));
        this.parent.services.finish();
        dialog.dismiss();
    }
}
