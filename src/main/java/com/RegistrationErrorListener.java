/*
 * Handles a failed RSL status request. It logs the error and closes the progress dialog. While the
 * activity is still alive, it shows a toast that tells a bare timeout apart from any other
 * failure.
 */
package com;

import android.widget.Toast;

import com.android.volley.VolleyLog;

class RegistrationErrorListener implements com.android.volley.Response.ErrorListener {
    final RSL activity;

    RegistrationErrorListener(RSL registrationSearchActivity) {
        this.activity = registrationSearchActivity;
    }

    public void onErrorResponse(com.android.volley.VolleyError volleyError) {
        VolleyLog.d(RSL.TAG, "Error: " + volleyError.getMessage());
        // Dismissed before the finishing check, so the dialog is closed even when the screen is
        // going away.
        this.activity.dismissProgress();
        if (!this.activity.isFinishing()) {
            // getClass().equals matches only TimeoutError itself, not its subclasses. Every other error
            // gets the general message.
            if (volleyError.networkResponse == null && volleyError.getClass().equals(com.android.volley.TimeoutError.class)) {
                Toast.makeText(this.activity, "Sorry! Seems like it's taking too long to connect. Try again", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this.activity, "An error has occurred. Please try again later", Toast.LENGTH_LONG).show();
            }
        }
    }
}
