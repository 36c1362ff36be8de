/*
 * Turns a failed general services submission into a toast. It hides the progress dialog first,
 * then picks a message by the VolleyError subclass.
 */
package com.motorola.selfservice;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

class GeneralServicesErrorListener implements Response.ErrorListener {
    final GeneralServices services;

    GeneralServicesErrorListener(GeneralServices generalServices) {
        this.services = generalServices;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // This runs before any branch, so the non-cancelable dialog closes even when no toast
        // follows.
        this.services.hideProgress();
        Context applicationContext;
        String message;
        if (error instanceof TimeoutError) {
            applicationContext = this.services.getApplicationContext();
            message = "Oops. Timeout error! Try again please";
        } else if (error instanceof NoConnectionError) {
            applicationContext = this.services.getApplicationContext();
            message = "Oops. No Internet Connection! Check your data connection";
        } else if (error instanceof AuthFailureError) {
            applicationContext = this.services.getApplicationContext();
            message = "Oops. Authentication Error!. Try again later";
        } else if (error instanceof ServerError) {
            applicationContext = this.services.getApplicationContext();
            message = "Oops. Server Error! Contact the System Administrator";
        } else if (error instanceof NetworkError) {
            applicationContext = this.services.getApplicationContext();
            // Only this branch writes the error text to the log.
            Log.e("Response", "Login Error: " + error.getMessage());
            message = "Oops. Network Error! Check your network Connectivity";
        } else if (!(error instanceof ParseError)) {
            return;
        } else {
            applicationContext = this.services.getApplicationContext();
            message = "Oops. Parse Error! Contact the system Admin";
        }
        Toast.makeText(applicationContext, message, Toast.LENGTH_LONG).show();
    }
}
