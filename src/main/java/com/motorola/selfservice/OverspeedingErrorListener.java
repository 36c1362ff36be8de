/*
 * Turns a failed vehicle-search request into a long toast chosen by the error's type. Errors of
 * types not tested here return with no message. No dialog is dismissed first, so no progress state
 * is touched here.
 */
package com.motorola.selfservice;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

// handle request errors
class OverspeedingErrorListener implements com.android.volley.Response.ErrorListener {
	final Overspeeding overspeeding;

	OverspeedingErrorListener(Overspeeding overspeeding) {
		this.overspeeding = overspeeding;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Context context;
		String message;
		if (error instanceof TimeoutError) {
			context = this.overspeeding.getApplicationContext();
			message = "Oops. Timeout error! Try again please";
		} else if (error instanceof NoConnectionError) {
			context = this.overspeeding.getApplicationContext();
			message = "Oops. No Internet Connection! Check your data connection";
		} else if (error instanceof AuthFailureError) {
			context = this.overspeeding.getApplicationContext();
			message = "Oops. Authentication Error!. Try again later";
		} else if (error instanceof ServerError) {
			context = this.overspeeding.getApplicationContext();
			message = "Oops. Server Error. Try again later";
		} else if (error instanceof NetworkError) {
			Log.e("Response", "Login Error: " + error.getMessage());
			context = this.overspeeding.getApplicationContext();
			message = "Oops. Network Error! Check your network Connectivity";
		} else if (!(error instanceof ParseError)) {
			return;
		} else {
			context = this.overspeeding.getApplicationContext();
			message = "Oops. Parse Error! Contact the system Admin";
		}
		Toast.makeText(context, message, Toast.LENGTH_LONG).show();
	}
}
