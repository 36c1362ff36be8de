/*
 * Submit button for the question-and-answer form: it reads and trims three fields, checks the
 * topic spinner before the case text, and then either submits or shows a long toast.
 */
package com.motorola.selfservice;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

// submit button
class QuestionAndAnswerSubmitListener
		implements View.OnClickListener {
	final QuestionAndAnswer questionAndAnswer;

	QuestionAndAnswerSubmitListener(QuestionAndAnswer questionAndAnswer) {
		this.questionAndAnswer = questionAndAnswer;
	}

	@Override
	public void onClick(View v) {
		String nonCompliance = this.questionAndAnswer.nonComplianceField.getText().toString().trim();
		String email = this.questionAndAnswer.emailField.getText().toString().trim();
		String phone = this.questionAndAnswer.phoneField.getText().toString().trim();
		Context context;
		String message;
		// When the "How To:" entry is selected, the topic message wins even if the case text is
		// filled. Email and phone are never checked, so they may reach submit as empty strings.
		if (this.questionAndAnswer.centersSpinner.getSelectedItem().equals("How To:")) {
			context = this.questionAndAnswer.getApplicationContext();
			message = "Please select the help topic from the How To drop down";
		} else if (!nonCompliance.isEmpty()) {
			this.questionAndAnswer.submit(nonCompliance, email, phone);
			return;
		} else {
			context = this.questionAndAnswer.getApplicationContext();
			message = "Please fill all the details!";
		}
		Toast.makeText(context, message, Toast.LENGTH_LONG).show();
	}
}
