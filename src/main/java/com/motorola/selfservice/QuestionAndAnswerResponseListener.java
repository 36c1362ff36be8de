/*
 * Handles the reply to a question-and-answer submission. The progress dialog is hidden, and a
 * reply containing "Thank you" shows a cancelable confirmation whose OK leads to Welcome through
 * QuestionAndAnswerThankYouListener.
 */
package com.motorola.selfservice;

import android.app.AlertDialog;
import android.util.Log;

// handle request response
class QuestionAndAnswerResponseListener
		implements com.android.volley.Response.Listener<String> {
	final QuestionAndAnswer questionAndAnswer;

	QuestionAndAnswerResponseListener(QuestionAndAnswer questionAndAnswer) {
		this.questionAndAnswer = questionAndAnswer;
	}

	@Override
	public void onResponse(String response) {
		Log.d(QuestionAndAnswer.TAG, "Submit Response: " + response.toString());
		this.questionAndAnswer.hideProgress();
		// Success needs "Thank you" anywhere in the reply. Any other reply shows nothing more
		// and keeps the form filled.
		if (0 <= response.indexOf("Thank you")) {
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this.questionAndAnswer);
			alertDialogBuilder.setTitle("ROADSAFE Self Service App");
			alertDialogBuilder
					.setMessage("Thank you for contacting us\nWe will get back to you soon.\nIf not yet subscribed, please send the word ROADSAFE to 12345 to get a FREE SMS notification when your issue is resolved.")
					.setCancelable(true)
					.setPositiveButton("OK", new QuestionAndAnswerThankYouListener(this));
			AlertDialog subDlg = alertDialogBuilder.create();
			subDlg.show();
			// These are cleared as soon as the dialog is shown, not on OK; the phone field and the
			// spinner choice are left as they were.
			this.questionAndAnswer.nonComplianceField.setText("");
			this.questionAndAnswer.emailField.setText("");
		}
	}
}
