package com.motorola.selfservice;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.a.a.a_2;
import com.a.a.l;
import com.a.a.n;
import com.a.a.o;
import com.a.a.v;
import com.a.a.w;
import com.a.a.x;

// handle request errors
class AccesstoInfoErrorListener implements com.a.a.s.a_2 {
	final AccesstoInfo accessInfo;

	AccesstoInfoErrorListener(AccesstoInfo accessInfo) {
		this.accessInfo = accessInfo;
	}

	@Override
	public void a(x error) {
		Context context;
		String message;
		// Branches are tested in order and the first matching type wins. An error matching none of
		// them returns without a toast.
		if (error instanceof w) {
			// Every toast here uses the application context, not the activity.
			context = this.accessInfo.getApplicationContext();
			message = "Oops. Timeout error! Try again please";
		} else if (error instanceof n) {
			context = this.accessInfo.getApplicationContext();
			message = "Oops. No Internet Connection! Check your data connection";
		} else if (error instanceof a_2) {
			context = this.accessInfo.getApplicationContext();
			message = "Oops. Authentication Error!. Try again later";
		} else if (error instanceof v) {
			context = this.accessInfo.getApplicationContext();
			message = "Oops. Server Error! Contact the System Administrator";
		} else if (error instanceof l) {
			Log.e("Response", "Login Error: " + error.getMessage());
			context = this.accessInfo.getApplicationContext();
			message = "Oops. Network Error! Check your network Connectivity";
		} else if (!(error instanceof o)) {
			return;
		} else {
			context = this.accessInfo.getApplicationContext();
			message = "Oops. Parse Error! Contact the system Admin";
		}
		Toast.makeText(context, message, Toast.LENGTH_LONG).show();
	}
}
