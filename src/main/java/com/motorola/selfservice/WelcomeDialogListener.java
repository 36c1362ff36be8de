/*
 * Dialog button handler that starts Welcome from the activity held by a
 * TimSupportResponseListener, finishes that activity so it leaves the back stack, and dismisses
 * the dialog.
 */
package com.motorola.selfservice;

import android.content.DialogInterface;
import android.content.Intent;

class WelcomeDialogListener implements DialogInterface.OnClickListener {
    final TimSupportResponseListener responseListener;

    WelcomeDialogListener(TimSupportResponseListener responseListener) {
        this.responseListener = responseListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(responseListener.activity, Welcome.class);
        responseListener.activity.startActivity(intent);
        responseListener.activity.finish();
        dialog.dismiss();
    }
}
