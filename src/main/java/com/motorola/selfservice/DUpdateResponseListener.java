/*
 * Handles the server reply to a DUpdate submission: it logs the reply and closes progress, and
 * when the reply contains "Thank you" shows a confirmation dialog whose OK button goes to
 * SubmitSuccessDialogListener.
 */
package com.motorola.selfservice;

import android.app.AlertDialog;
import android.util.Log;

class DUpdateResponseListener implements com.android.volley.Response.Listener<String> {
    final DUpdate update;

    DUpdateResponseListener(DUpdate update) {
        this.update = update;
    }

    @Override
    public void onResponse(String response) {
        Log.d(DUpdate.tag, "Submit Response: " + response.toString());
        update.dismissProgress();
        // The phrase may appear anywhere, at the start too. Other replies show nothing more.
        if (response.indexOf("Thank you") >= 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(update);

            builder.setTitle("NTSA Self Service App");
            builder.setMessage("Thank you for contacting us"
                    + "\n"
                    + "We will get back to you soon."
                    + "\n"
                    + "If not yet subscribed, please send the word NTSA to 22847 to get a FREE SMS notification when your issue is resolved.");
            // Cancelable, so pressing back closes the dialog without running the OK handler,
            // leaving the DUpdate screen open.
            builder.setCancelable(true);
            builder.setPositiveButton("OK", new SubmitSuccessDialogListener(this));
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }
}
