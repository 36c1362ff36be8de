/*
 * A Volley string request that sends a registration number and a mobile number as form parameters
 * for the vehicle search.
 */
package com.motorola.selfservice;

import java.util.HashMap;
import java.util.Map;

// pack parameters to be sent in request
class OverspeedingRequest extends com.android.volley.toolbox.StringRequest {
	final  Overspeeding overspeeding;
	final String mobile;
	final String regNo;
	OverspeedingRequest(Overspeeding overspeeding, int method, String query, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener, String regNo, String mobile) {
		super(method, query, listener, errorListener);
		this.overspeeding = overspeeding;

		this.regNo= regNo;
		this.mobile = mobile;

	}

	@Override
	protected Map<String, String> getParams() {
		// The map is rebuilt on each call with the keys regno and mobile; the values go in exactly
		// as they were passed to the constructor.
		Map<String, String> params = new HashMap<String, String>();
		params.put("regno",regNo);
		params.put("mobile",mobile);
		return params;
	}
}
