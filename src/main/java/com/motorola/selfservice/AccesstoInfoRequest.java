/*
 * A Volley string request that carries four form values for the access-to-information submission;
 * Volley reads getParams to build the body of a POST or PUT request.
 */
package com.motorola.selfservice;

import java.util.HashMap;
import java.util.Map;

// pack parameters to be sent in request
class AccesstoInfoRequest extends com.android.volley.toolbox.StringRequest {
	final AccesstoInfo accessInfo;
	final String dat3;
	final String dat4;
	final String dat5;
	final String dat6;

	AccesstoInfoRequest(AccesstoInfo accessInfo, int method, String query, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener, String dat3, String dat4, String dat5, String dat6) {
		super(method, query, listener, errorListener);
		this.accessInfo = accessInfo;
		this.dat3 = dat3;
		this.dat4 = dat4;
		this.dat5 = dat5;
		this.dat6 = dat6;

	}

	@Override
	protected Map<String, String> getParams() {
		// A new map is built on each call; each key from txtDat3 to txtDat6 takes the field with
		// the same digit.
		Map<String, String> params = new HashMap<String, String>();
		params.put("txtDat3", this.dat3);
		params.put("txtDat4", this.dat4);
		params.put("txtDat5", this.dat5);
		params.put("txtDat6", this.dat6);
		return params;
	}
}
