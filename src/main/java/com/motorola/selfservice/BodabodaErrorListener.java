/*
 * Handles a failed Volley request from the Bodaboda screen: it logs the error, closes the
 * verification dialog, then picks a toast message by the error's class.
 */
package com.motorola.selfservice;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

class BodabodaErrorListener implements com.android.volley.Response.ErrorListener {
    final Bodaboda bodaboda;

    BodabodaErrorListener(Bodaboda bodaboda) {
        this.bodaboda = bodaboda;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        com.android.volley.VolleyLog.d(Bodaboda.tag, "Error: " + error.getMessage());
        bodaboda.dismissVerifyDialog();

        // The toast normally uses the application context; only the timeout branch switches to the
        // Bodaboda activity itself.
        Context context = bodaboda.getApplicationContext();
        String errorMessage = "";
        if (error instanceof com.android.volley.TimeoutError) {
            context = bodaboda;
            errorMessage = "Sorry! Seems like it's taking too long to connect. Try again";
        } else if (error instanceof com.android.volley.NoConnectionError) {
            errorMessage = "Oops. No Internet Connection! Check your data connection";
        } else if (error instanceof com.android.volley.ServerError) {
            errorMessage = "Oops. Server Error! Contact the System Administrator";
        } else if (error instanceof com.android.volley.NetworkError) {
            Log.e("Response", "Login Error: " + error.getMessage());
            errorMessage = "Oops. Network Error! Check your network Connectivity";
        } else {
            errorMessage = "An error has occurred. Please try again later";
        }

        Toast.makeText(context,
                errorMessage, Toast.LENGTH_LONG).show();
    }
}
