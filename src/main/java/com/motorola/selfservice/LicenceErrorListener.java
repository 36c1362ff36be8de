package com.motorola.selfservice;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

/**
 * Error callback for the licence lookup. It closes the verify dialog; a timeout with no server reply
 * gets its own message, every other error the general one.
 */
class LicenceErrorListener implements Response.ErrorListener {
    final DrivingLicence licence;

    LicenceErrorListener(DrivingLicence drivingLicence) {
        this.licence = drivingLicence;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        VolleyLog.d(DrivingLicence.tag, "Error: " + volleyError.getMessage());
        this.licence.dismissVerifyDialog();
        if (!this.licence.isFinishing()) {
            // This is an exact class match, so subclasses of TimeoutError do not take this branch.
            if (volleyError.networkResponse == null && volleyError.getClass().equals(TimeoutError.class)) {
                Toast.makeText(this.licence, "Sorry! Seems like it's taking too long to connect. Try again", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this.licence, "An error has occurred. Please try again later", Toast.LENGTH_LONG).show();
            }
        }
    }
}
