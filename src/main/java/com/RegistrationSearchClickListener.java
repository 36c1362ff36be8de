/*
 * Checks the registration number typed on the RSL screen. If it passes, it calls queryRsl; if not,
 * a toast says why. All whitespace is stripped first, so "KAB 123 C" is checked and sent as
 * "KAB123C".
 */
package com;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

class RegistrationSearchClickListener implements View.OnClickListener {
    final RSL activity;

    RegistrationSearchClickListener(RSL registrationSearchActivity) {
        this.activity = registrationSearchActivity;
    }

    public void onClick(View view) {
        Context baseContext;
        String message;
        // The raw text is kept in the static RSL.rawRegistration, which all instances share; only
        // the stripped form is queried.
        RSL.rawRegistration = this.activity.messageInput.getText().toString();
        this.activity.registrationNumber = RSL.rawRegistration.replaceAll("\\s+", "");
        // Length is taken from the number that is sent, spaces removed: "KAB 123C" counts 7.
        int length = this.activity.registrationNumber.length();
        // Input of only spaces also ends here, because stripping leaves an empty string.
        if (this.activity.registrationNumber.equals("")) {
            baseContext = this.activity.getBaseContext();
            message = "You have not entered the vehicle Registration number";
        } else if (length < 6 || length > 8) {
            baseContext = this.activity.getBaseContext();
            message = "Wrong Registration Number";
        } else {
            this.activity.queryRsl(this.activity.registrationNumber);
            return;
        }
        Toast.makeText(baseContext, message, Toast.LENGTH_LONG).show();
    }
}
