/*
 * Reports a failed DrivingLicence query with a Toast, after closing the verify dialog.
 */
package com.motorola.selfservice;

import android.widget.Toast;

class DrivingLicenceErrorListener implements com.android.volley.Response.ErrorListener {
    final DrivingLicence licence;

    DrivingLicenceErrorListener(DrivingLicence _licence) {
        licence = _licence;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        com.android.volley.VolleyLog.d(DrivingLicence.tag, "Error: " + error.getMessage());
        // The dialog is dismissed before the finishing check, so it closes even when no Toast
        // follows.
        licence.dismissVerifyDialog();

        if (licence.isFinishing()) {
            return;
        }

        // equals on the class means subclasses of com.android.volley.TimeoutError do not match; every other error shows
        // the general message.
        if ((error.networkResponse == null) && (error.getClass().equals(com.android.volley.TimeoutError.class))) {
            Toast.makeText(licence, "Sorry! Seems like it's taking too long to connect. Try again", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(licence, "An error has occurred. Please try again later", Toast.LENGTH_LONG).show();
        }
    }
}
