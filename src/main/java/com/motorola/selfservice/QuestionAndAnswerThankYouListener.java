/*
 * OK handler for the confirmation: it opens Welcome from the activity held by the response
 * listener, finishes that activity so back skips the sent form, then dismisses the dialog.
 */
package com.motorola.selfservice;

import android.content.DialogInterface;
import android.content.Intent;

class QuestionAndAnswerThankYouListener
		implements DialogInterface.OnClickListener {
	final QuestionAndAnswerResponseListener responseListener;

	QuestionAndAnswerThankYouListener(QuestionAndAnswerResponseListener responseListener) {
		this.responseListener = responseListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(this.responseListener.questionAndAnswer, Welcome.class);
		this.responseListener.questionAndAnswer.startActivity(intent);
		this.responseListener.questionAndAnswer.finish();
		dialog.dismiss();
	}
}
