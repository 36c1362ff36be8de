/*
 * Handles the verification reply by hiding progress and logging the response at debug and error
 * level; nothing else here reads the reply.
 */
package com.motorola.selfservice;

import android.util.Log;

import com.android.volley.Response;

class VerifyLogbookResponseListener implements Response.Listener<String> {
    final VerifyLogbook logbook;

    VerifyLogbookResponseListener(VerifyLogbook verifyLogbook) {
        this.logbook = verifyLogbook;
    }

    @Override
    public void onResponse(String response) {
        Log.d(VerifyLogbook.TAG, "Login Response: " + response.toString());
        this.logbook.hideProgress();
        Log.e("status", response);
    }
}
