package com.motorola.selfservice;

import android.annotation.TargetApi;
import android.view.View;

class VerifyLogbookClickListener implements View.OnClickListener {
    final VerifyLogbook activity;

    VerifyLogbookClickListener(VerifyLogbook verifyLogbook) {
        this.activity = verifyLogbook;
    }

    @Override
    @TargetApi(9)
    public void onClick(View v) {
        // Sends the activity's username field as it stands at click time.
        this.activity.submitLogin(this.activity.username);
    }
}
