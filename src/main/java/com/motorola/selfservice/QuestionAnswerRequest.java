/*
 * Volley string request for the QuestionAndAnswer screen that posts three stored text values plus
 * the currently selected topic as form parameters.
 */
package com.motorola.selfservice;

import java.util.HashMap;
import java.util.Map;

class QuestionAnswerRequest extends com.android.volley.toolbox.StringRequest {
    final QuestionAndAnswer answer;
    final String dat3;
    final String dat4;
    final String dat5;

    QuestionAnswerRequest(QuestionAndAnswer answer, int method, String url, com.android.volley.Response.Listener<String> responseListener,
                          com.android.volley.Response.ErrorListener errorListener, String dat3, String dat4, String dat5) {
        super(method, url, responseListener, errorListener);
        this.answer = answer;
        this.dat3 = dat3;
        this.dat4 = dat4;
        this.dat5 = dat5;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String>  params = new HashMap<String, String>();
        params.put("txtDat3", dat3);
        params.put("txtDat4", dat4);
        params.put("txtDat5", dat5);

        // The topic is read from the spinner when Volley builds the body, not when the request is
        // created, so the selection at send time is what goes out.
        params.put("topic", answer.centersSpinner.getSelectedItem().toString());

        return params;
    }
}
