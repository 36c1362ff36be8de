package com.motorola.selfservice;

import android.widget.Toast;

class RoadUpdatesErrorListener implements com.a.a.s.a_2 {
    final RoadUpdates updates;

    RoadUpdatesErrorListener(RoadUpdates updates) {
        this.updates = updates;
    }

    @Override
    public void a(com.a.a.x error) {
        String errorStr;

        // The dialog closes before the error is classified, on every error.
        updates.progressDialog.dismiss();
        // The checks run in order and the first match wins. A type extending another listed type
        // must come before it.
        if (error instanceof com.a.a.w) {
            errorStr = "Timeout error";
        } else if (error instanceof com.a.a.v) {
            errorStr = "Server error";
        } else if (error instanceof com.a.a.a_2) {
            errorStr = "AuthFailure error";
        } else if (error instanceof com.a.a.l) {
            errorStr = "No Internet connection";
        } else if (error instanceof com.a.a.n) {
            errorStr = "No Network connection";
        } else if (error instanceof com.a.a.o) {
            errorStr = "Parse error";
        } else {
            // Any type not listed above gets this generic text.
            errorStr = "an error has occured. Please try again";
        }
        Toast.makeText(updates, "Oops! " + errorStr, Toast.LENGTH_LONG).show();
    }
}
