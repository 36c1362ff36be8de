/*
 * Posts the mobile number as the single form parameter of a Volley string request sent for
 * VerifyLogbook.
 */
package com.motorola.selfservice;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class VerifyLogbookRequest extends StringRequest {
    final VerifyLogbook logbook;
    final String mobile;

    VerifyLogbookRequest(VerifyLogbook verifyLogbook, int method, String url, Response.Listener responseListener, Response.ErrorListener errorListener, String mobile) {
        super(method, url, responseListener, errorListener);
        this.logbook = verifyLogbook;
        this.mobile = mobile;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // The value is sent exactly as passed in, and an empty string is still sent.
        params.put("mobile", this.mobile);
        return params;
    }
}
