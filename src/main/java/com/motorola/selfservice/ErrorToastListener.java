package com.motorola.selfservice;

import android.util.Log;
import android.widget.Toast;

class ErrorToastListener implements com.a.a.s.a_2{
	
	final TimSupport activity;
    
    ErrorToastListener(TimSupport activity) {
    	this.activity = activity;
	}

	@Override
	public void a(com.a.a.x error) {
		Toast toast;
		// The first matching type wins; only w shows the error's own message, the rest fixed text.
		if (error instanceof com.a.a.w) {
			toast = Toast.makeText(activity.getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG);
		} else if (error instanceof com.a.a.n) {
	       	toast = Toast.makeText(activity.getApplicationContext(),"Oops. No Internet Connection! Check your data connection", Toast.LENGTH_LONG);
		} else if (error instanceof com.a.a.a_2) {	       	
			toast = Toast.makeText(activity.getApplicationContext(),"Oops. Authentication Error!. Try again later", Toast.LENGTH_LONG);
		} else if (error instanceof com.a.a.v) {		       
			toast = Toast.makeText(activity.getApplicationContext(),"Oops. Server Error. Try again later", Toast.LENGTH_LONG);
		} else if (error instanceof com.a.a.l) {
			// Only this type is also logged.
			Log.e("Response","Login Error: "+error.getMessage());
			toast = Toast.makeText(activity.getApplicationContext(),"Oops. Network Error! Check your network Connectivity", Toast.LENGTH_LONG);
		} else if (error instanceof com.a.a.o) { 
			toast = Toast.makeText(activity.getApplicationContext(),"Oops. Parse Error! Contact the system Admin", Toast.LENGTH_LONG);
		} else {
			// A null error or any unlisted type ends here with no toast.
			return;
		}
		toast.show();
	}
	
}
