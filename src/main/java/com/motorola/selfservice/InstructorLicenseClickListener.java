/*
 * Checks the instructor ID typed into the form, then either starts verification or shows a toast
 * that explains the problem.
 */
package com.motorola.selfservice;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

class InstructorLicenseClickListener implements View.OnClickListener {
    final InstructorLicense license;

    InstructorLicenseClickListener(InstructorLicense instructorLicense) {
        this.license = instructorLicense;
    }

    @Override
    public void onClick(View v) {
        // The raw text, spaces included, goes into the shared static field; only the cleaned copy
        // is checked and sent.
        InstructorLicense.idNumber = this.license.messageInput.getText().toString();
        this.license.cleanId = InstructorLicense.idNumber.replaceAll("\\s+", "");
        // Length is taken from the cleaned ID, so "12 345 678" counts 8 and passes the range check.
        int idNoLength = this.license.cleanId.length();
        Context baseContext;
        String message;
        // Input made only of spaces cleans to "" and gets the not-entered message rather than the
        // length message.
        if (this.license.cleanId.equals("")) {
            baseContext = this.license.getBaseContext();
            message = "You have not entered the ID number";
        } else if (idNoLength < 6 || idNoLength > 8) {
            baseContext = this.license.getBaseContext();
            message = "Wrong Registration Number";
        } else {
            this.license.requestVerification(this.license.cleanId);
            return;
        }
        Toast.makeText(baseContext, message, Toast.LENGTH_LONG).show();
    }
}
