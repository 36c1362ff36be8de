/*
 * Reports a failed question-and-answer request. The progress dialog is hidden, then the error's
 * type chooses a long toast. A timeout shows Volley's own error message rather than fixed text,
 * while the other types share one context-and-message path built in the else block.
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
class QuestionAndAnswerErrorListener
		implements com.android.volley.Response.ErrorListener {
	final QuestionAndAnswer questionAndAnswer;

	QuestionAndAnswerErrorListener(QuestionAndAnswer questionAndAnswer) {
		this.questionAndAnswer = questionAndAnswer;
	}

	/**
	 * The progress dialog is hidden first. Branches are tested in order and the first matching type
	 * wins; every branch ends in one long toast.
	 */
	@Override
	public void onErrorResponse(VolleyError error) {
		this.questionAndAnswer.hideProgress();
		Toast toast;
		if (error instanceof TimeoutError) {
			toast = Toast.makeText(this.questionAndAnswer.getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG);
		} else {
			Context context;
			String message;
			// This is checked before NetworkError, which NoConnectionError extends in Volley, so
			// it keeps its own message.
			if (error instanceof NoConnectionError) {
				context = this.questionAndAnswer.getApplicationContext();
				message = "Oops. No Internet Connection! Check your data connection";
			} else if (error instanceof AuthFailureError) {
				context = this.questionAndAnswer.getApplicationContext();
				message = "Oops. Authentication Error!. Try again later";
			} else if (error instanceof ServerError) {
				context = this.questionAndAnswer.getApplicationContext();
				message = "Oops. Server Error. Try again later";
			} else if (error instanceof NetworkError) {
				Log.e("Response", "Login Error: " + error.getMessage());
				context = this.questionAndAnswer.getApplicationContext();
				message = "Oops. Network Error! Check your network Connectivity";
			} else if (!(error instanceof ParseError)) {
				// Any type other than those above and ParseError leaves here, so the progress
				// dialog is hidden but no toast is shown.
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
