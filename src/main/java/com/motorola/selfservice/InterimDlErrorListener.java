/*
 * Reports a failed request from the InterimDl screen. The error is logged with VolleyLog, the
 * connect dialog is hidden, and the error's type picks one long toast. Any unmatched type,
 * including auth and parse failures, gets a generic message rather than a silent return.
 */
package com.motorola.selfservice;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

// handle request errors
class InterimDlErrorListener
		implements com.android.volley.Response.ErrorListener {
	final InterimDl interimDl;

	InterimDlErrorListener(InterimDl interimDl) {
		this.interimDl = interimDl;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		VolleyLog.d(InterimDl.mviTag, "Error: " + error.getMessage());
		interimDl.hideConnectDialog();
		Context context;
		String message;
		if (error instanceof TimeoutError) {
			// Only the timeout message uses the activity itself as the toast context; the other
			// branches use the application context.
			context = interimDl;
			message = "Sorry! Seems like it's taking too long to connect. Try again";
		} else if (error instanceof NoConnectionError) {
			context = interimDl.getApplicationContext();
			message = "Oops. No Internet Connection! Check your data connection";
		} else if (error instanceof ServerError) {
			context = interimDl.getApplicationContext();
			message = "Oops. Server Error! Contact the System Administrator";
		} else if (error instanceof NetworkError) {
			Log.e("Response", "Login Error: " + error.getMessage());
			context = interimDl.getApplicationContext();
			message = "Oops. Network Error! Check your network Connectivity";
		} else {
			context = interimDl.getApplicationContext();
			message = "An error has occurred. Please try again later";
		}
		Toast.makeText(context, message, Toast.LENGTH_LONG).show();
	}
}
