/*
 * Turns a failed Volley request from the TimSupport screen into user feedback. It hides the
 * activity's progress indicator, then shows a long toast chosen by error type, or nothing for an
 * unlisted type.
 */
package com.motorola.selfservice;

import android.util.Log;
import android.widget.Toast;

class ErrorToastListener implements com.android.volley.Response.ErrorListener{
	
	final TimSupport activity;
    
    ErrorToastListener(TimSupport activity) {
    	this.activity = activity;
	}

	@Override
	public void onErrorResponse(com.android.volley.VolleyError error) {
		// This runs before the type checks, so the indicator is hidden even when no toast follows.
		activity.hideProgress();
		Toast toast;
		// The first matching type wins; only TimeoutError shows the error's own message, the rest fixed text.
		if (error instanceof com.android.volley.TimeoutError) {
			toast = Toast.makeText(activity.getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG);
		} else if (error instanceof com.android.volley.NoConnectionError) {
	       	toast = Toast.makeText(activity.getApplicationContext(),"Oops. No Internet Connection! Check your data connection", Toast.LENGTH_LONG);
		} else if (error instanceof com.android.volley.AuthFailureError) {	       	
			toast = Toast.makeText(activity.getApplicationContext(),"Oops. Authentication Error!. Try again later", Toast.LENGTH_LONG);
		} else if (error instanceof com.android.volley.ServerError) {		       
			toast = Toast.makeText(activity.getApplicationContext(),"Oops. Server Error. Try again later", Toast.LENGTH_LONG);
		} else if (error instanceof com.android.volley.NetworkError) {
			// Only this branch logs; the raw message goes to the log while the user sees fixed
			// text.
			Log.e("Response","Login Error: "+error.getMessage());
			toast = Toast.makeText(activity.getApplicationContext(),"Oops. Network Error! Check your network Connectivity", Toast.LENGTH_LONG);
		} else if (error instanceof com.android.volley.ParseError) { 
			toast = Toast.makeText(activity.getApplicationContext(),"Oops. Parse Error! Contact the system Admin", Toast.LENGTH_LONG);
		} else {
			return;
		}
		toast.show();
	}
	
}
