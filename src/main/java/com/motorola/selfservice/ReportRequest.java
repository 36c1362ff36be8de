/*
 * A Volley string request that posts three text details and a topic, taken from a TimSupport
 * screen, as form fields.
 */
package com.motorola.selfservice;

import java.util.HashMap;
import java.util.Map;

class ReportRequest extends com.android.volley.toolbox.StringRequest {
    final TimSupport owner;

    final String details3, details4, details5;

    ReportRequest(TimSupport owner, int method, String url, com.android.volley.Response.Listener<String> tListener, com.android.volley.Response.ErrorListener errorListener, String details3, String details4, String details5) {
        super(method, url, tListener, errorListener);
        this.owner = owner;
        this.details3 = details3;
        this.details4 = details4;
        this.details5 = details5;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("txtDat3", details3);
        params.put("txtDat4", details4);
        params.put("txtDat5", details5);
        params.put("topic", owner.topicSpinner.getSelectedItem().toString());
        return params;
    }
}
