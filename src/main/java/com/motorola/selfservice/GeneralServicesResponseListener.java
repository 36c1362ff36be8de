/*
 * Handles the server's reply to a general services submission. It hides the progress dialog, and
 * on a thank-you reply it shows a confirmation dialog and clears part of the form.
 */
package com.motorola.selfservice;

import android.app.AlertDialog;
import android.util.Log;

import com.android.volley.Response;

class GeneralServicesResponseListener implements Response.Listener<String> {
    final GeneralServices services;

    GeneralServicesResponseListener(GeneralServices generalServices) {
        this.services = generalServices;
    }

    @Override
    public void onResponse(String response) {
        Log.d(GeneralServices.logTag, "Submit Response: " + response.toString());
        this.services.hideProgress();
        // Success means "Thank you" appears anywhere in the reply. Any other text shows
        // nothing further.
        if (response.indexOf("Thank you") >= 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.services);
            builder.setTitle("NTSA Self Service App");
            builder.setMessage("Thank you for contacting us\nWe will get back to you soon.\nIf not yet subscribed, please send the word NTSA to 22847 to get a FREE SMS notification when your issue is resolved.");
            // Pressing back closes the dialog without running the OK listener, which leaves the
            // user on this form; only OK goes on to Welcome.
            builder.setCancelable(true);
            builder.setPositiveButton("OK", new SubmitDialogListener(this));
            builder.create().show();
            // These fields are cleared right after the dialog is shown, so dismissing it with back
            // leaves them empty.
            this.services.caseInput.setText("");
            this.services.emailInput.setText("");
        }
    }
}
