/*
 * On a failed update submission, logs the Volley error, toasts its message through the application
 * context, then closes the progress indicator through dismissProgress.
 */
package com.motorola.selfservice;

import android.util.Log;
import android.widget.Toast;

class DUpdateErrorListener implements com.android.volley.Response.ErrorListener {
    final DUpdate update;

    DUpdateErrorListener(DUpdate update) {
        this.update = update;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        Log.e(DUpdate.tag, "Registration Error: " + error.getMessage());
        Toast.makeText(update.getApplicationContext(),
                error.getMessage(), Toast.LENGTH_LONG).show();
        update.dismissProgress();
    }
}
