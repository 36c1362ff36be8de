/*
 * Closes the road-updates progress dialog after a failed request and toasts a short label chosen
 * by the Volley error's class.
 */
package com.motorola.selfservice;

import android.widget.Toast;

class RoadUpdatesErrorListener implements com.android.volley.Response.ErrorListener {
    final RoadUpdates updates;

    RoadUpdatesErrorListener(RoadUpdates updates) {
        this.updates = updates;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        String errorStr;

        updates.progressDialog.dismiss();
        if (error instanceof com.android.volley.TimeoutError) {
            errorStr = "Timeout error";
        } else if (error instanceof com.android.volley.ServerError) {
            errorStr = "Server error";
        } else if (error instanceof com.android.volley.AuthFailureError) {
            errorStr = "AuthFailure error";
        } else if (error instanceof com.android.volley.NetworkError) {
            errorStr = "No Internet connection";
        } else if (error instanceof com.android.volley.NoConnectionError) {
            errorStr = "No Network connection";
        } else if (error instanceof com.android.volley.ParseError) {
            errorStr = "Parse error";
        } else {
            // Covers any other VolleyError that none of the branches above matched.
            errorStr = "an error has occured. Please try again";
        }
        // Every label gets the "Oops! " prefix, e.g. a timeout shows "Oops! Timeout error".
        Toast.makeText(updates, "Oops! " + errorStr, Toast.LENGTH_LONG).show();
    }
}
