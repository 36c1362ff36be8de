/*
 * Volley string request that carries the six DUpdate form values as POST form parameters; Volley
 * calls getParams when it builds the body, so the values are those captured at construction.
 */
package com.motorola.selfservice;

import java.util.HashMap;
import java.util.Map;

class DUpdateRequest extends com.android.volley.toolbox.StringRequest {
    final DUpdate update;
    final String caseNo;
    final String names;
    final String idno;
    final String reference;
    final String email;
    final String coc;

    /**
     * Arguments are taken by position, and their order differs from both the field order and the
     * submitUpdate order, so callers must match this signature exactly.
     */
    DUpdateRequest(DUpdate update, int method, String url, com.android.volley.Response.Listener<String> responseListener,
                   com.android.volley.Response.ErrorListener errorListener, String coc, String reference, String idno, String names, String email, String caseNo) {
        // The constructor takes coc, reference, idno, names, email and caseNo, which map to
        // txtDat1 through txtDat6 in that order.
        super(method, url, responseListener, errorListener);

        this.update = update;
        this.coc = coc;
        this.reference = reference;
        this.idno = idno;
        this.names = names;
        this.email = email;
        this.caseNo = caseNo;
    }

    @Override
    protected Map<String, String> getParams() {

        // Posting parameters
        Map<String, String> params = new HashMap<String, String>();
        params.put("txtDat1", coc);
        params.put("txtDat2", reference);
        params.put("txtDat3", idno);
        params.put("txtDat4", names);
        params.put("txtDat5", email);
        params.put("txtDat6", caseNo);
        // txtDat7 is always sent as the four-letter text "null", not a Java null.
        params.put("txtDat7", "null");

        return params;
    }
}
