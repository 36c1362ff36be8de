package com.motorola.selfservice;

import android.view.View;

// submit button
class AccesstoInfoSubmitListener implements View.OnClickListener {
	final AccesstoInfo accessInfo;

	AccesstoInfoSubmitListener(AccesstoInfo accessInfo) {
		this.accessInfo = accessInfo;

	}

	@Override
	public void onClick(View v) {
		String nonCompliance = this.accessInfo.caseField.getText().toString().trim();
		String email = this.accessInfo.emailField.getText().toString().trim();
		String phone = this.accessInfo.phoneField.getText().toString().trim();
		String name = this.accessInfo.nameField.getText().toString().trim();
		// All four values are trimmed but not checked here, so empty fields go to
		// submitDetails as empty strings.
		this.accessInfo.submitDetails(nonCompliance, email, phone, name);
	}
}
