/*
 * Click handler on the RSL screen that opens ScanRfidActivity on top of it. The RSL screen is not
 * finished, so Back returns to it.
 */
package com;

import android.content.Intent;
import android.view.View;

import com.motorola.selfservice.ScanRfidActivity;

class ScanRfidClickListener implements View.OnClickListener {
    final RSL activity;

    ScanRfidClickListener(RSL registrationSearchActivity) {
        this.activity = registrationSearchActivity;
    }

    public void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, ScanRfidActivity.class));
    }
}
