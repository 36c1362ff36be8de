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
class QuestionAndAnswerErrorListener
		implements com.a.a.s.a_2 {
	final QuestionAndAnswer questionAndAnswer;

	QuestionAndAnswerErrorListener(QuestionAndAnswer questionAndAnswer) {
		this.questionAndAnswer = questionAndAnswer;
	}

	/**
	 * Branches are tested in order and the first matching type wins; every branch ends in one long
	 * toast.
	 */
	@Override
	public void a(x error) {
		Toast toast;
		if (error instanceof w) {
			// This type shows error.getMessage() as it stands rather than a fixed message.
			toast = Toast.makeText(this.questionAndAnswer.getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG);
		} else {
			Context context;
			String message;
			if (error instanceof n) {
				context = this.questionAndAnswer.getApplicationContext();
				message = "Oops. No Internet Connection! Check your data connection";
			} else if (error instanceof a_2) {
				context = this.questionAndAnswer.getApplicationContext();
				message = "Oops. Authentication Error!. Try again later";
			} else if (error instanceof v) {
				context = this.questionAndAnswer.getApplicationContext();
				message = "Oops. Server Error. Try again later";
			} else if (error instanceof l) {
				Log.e("Response", "Login Error: " + error.getMessage());
				context = this.questionAndAnswer.getApplicationContext();
				message = "Oops. Network Error! Check your network Connectivity";
			} else if (!(error instanceof o)) {
				// A type matching no branch returns before any toast is built, so nothing is
				// shown.
				return;
			} else {
				context = this.questionAndAnswer.getApplicationContext();
				message = "Oops. Parse Error! Contact the system Admin";
			}
			toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
		}
		toast.show();
	}
}
