package com.motorola.selfservice;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.a.a.l;
import com.a.a.n;
import com.a.a.v;
import com.a.a.w;
import com.a.a.x;
import com.a.a.y;

// handle request errors
class InterimDlErrorListener
		implements com.a.a.s.a_2 {
	final InterimDl interimDl;

	InterimDlErrorListener(InterimDl interimDl) {
		this.interimDl = interimDl;
	}

	@Override
	public void a(x error) {
		y.a(InterimDl.mviTag, "Error: " + error.getMessage());
		// The connect dialog is hidden before any branch runs, so it clears whatever kind of error
		// arrives.
		interimDl.hideConnectDialog();
		Context context;
		String message;
		if (error instanceof w) {
			// Only this branch shows its toast on the activity context; the others use the
			// application context.
			context = interimDl;
			message = "Sorry! Seems like it's taking too long to connect. Try again";
		} else if (error instanceof n) {
			context = interimDl.getApplicationContext();
			message = "Oops. No Internet Connection! Check your data connection";
		} else if (error instanceof v) {
			context = interimDl.getApplicationContext();
			message = "Oops. Server Error! Contact the System Administrator";
		} else if (error instanceof l) {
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
