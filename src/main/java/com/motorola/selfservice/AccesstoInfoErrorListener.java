/*
 * Turns a failed Volley request from the access-to-information screen into a long toast. The
 * progress dialog is dismissed first, then the error's type picks the message. Errors of any type
 * not tested here return silently after that dismissal.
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
class AccesstoInfoErrorListener implements com.android.volley.Response.ErrorListener {
	final AccesstoInfo accessInfo;

	AccesstoInfoErrorListener(AccesstoInfo accessInfo) {
		this.accessInfo = accessInfo;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		// This runs before any type test, so the progress dialog also closes on the silent return
		// path.
		this.accessInfo.dismissProgress();
		Context context;
		String message;
		if (error instanceof TimeoutError) {
			context = this.accessInfo.getApplicationContext();
			message = "Oops. Timeout error! Try again please";
		} else if (error instanceof NoConnectionError) {
			context = this.accessInfo.getApplicationContext();
			message = "Oops. No Internet Connection! Check your data connection";
		} else if (error instanceof AuthFailureError) {
			context = this.accessInfo.getApplicationContext();
			message = "Oops. Authentication Error!. Try again later";
		} else if (error instanceof ServerError) {
			context = this.accessInfo.getApplicationContext();
			message = "Oops. Server Error! Contact the System Administrator";
		} else if (error instanceof NetworkError) {
			Log.e("Response", "Login Error: " + error.getMessage());
			context = this.accessInfo.getApplicationContext();
			message = "Oops. Network Error! Check your network Connectivity";
		} else if (!(error instanceof ParseError)) {
			return;
		} else {
			context = this.accessInfo.getApplicationContext();
			message = "Oops. Parse Error! Contact the system Admin";
		}
		Toast.makeText(context, message, Toast.LENGTH_LONG).show();
	}
}
