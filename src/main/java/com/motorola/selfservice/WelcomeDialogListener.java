package com.motorola.selfservice;

import android.content.DialogInterface;
import android.content.Intent;

class WelcomeDialogListener implements DialogInterface.OnClickListener {
    final SubmitResponseListener2 ya;

    WelcomeDialogListener(SubmitResponseListener2 ya) {
        this.ya = ya;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(ya.activity, Welcome.class);
        ya.activity.startActivity(intent);
        // Finishing after launching Welcome takes the submitted screen off the back stack.
        ya.activity.finish();
        dialog.dismiss();
    }
}
