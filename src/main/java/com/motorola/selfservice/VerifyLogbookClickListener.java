/*
 * Reads the mobile number field when clicked and passes the value to submitLogin on VerifyLogbook.
 */
package com.motorola.selfservice;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.widget.EditText;

import ntsa.sebastian.com.ntsaenforcementmodule.application.R;

class VerifyLogbookClickListener implements View.OnClickListener {
    final VerifyLogbook activity;

    VerifyLogbookClickListener(VerifyLogbook verifyLogbook) {
        this.activity = verifyLogbook;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    public void onClick(View v) {
        // Sends the number typed on the login page, read at click time.
        this.activity.username = ((EditText) this.activity.findViewById(R.id.mobile)).getText().toString();
        // The value is stored on the activity before the call, so it holds the last submitted
        // number; no trimming or empty check happens here.
        this.activity.submitLogin(this.activity.username);
    }
}
