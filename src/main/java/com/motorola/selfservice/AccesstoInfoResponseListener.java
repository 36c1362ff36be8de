/*
 * Handles the server's text reply to an access-to-information submission. The progress dialog is
 * dismissed, and a reply containing "Thank you" opens a cancelable confirmation whose OK button
 * reaches Welcome through AccesstoInfoThankYouListener.
 */
package com.motorola.selfservice;

import android.app.AlertDialog;
import android.util.Log;

// handle request response
class AccesstoInfoResponseListener implements com.android.volley.Response.Listener<String> {
	final AccesstoInfo accessInfo;

	AccesstoInfoResponseListener(AccesstoInfo accessInfo) {
		this.accessInfo = accessInfo;
	}

	@Override
	public void onResponse(String response) {
		Log.d(AccesstoInfo.className, "Submit Response: " + response.toString());
		this.accessInfo.dismissProgress();
		// Success needs "Thank you" anywhere in the reply. Any other reply shows nothing more
		// and keeps the form filled.
		if (0 <= response.indexOf("Thank you")) {

			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
					this.accessInfo);
			alertDialogBuilder.setTitle("ROADSAFE Self Service App");
			alertDialogBuilder
					.setMessage("Thank you for contacting us\nWe will get back to you soon.\nIf not yet subscribed, please send the word ROADSAFE to 12345 to get a FREE SMS notification when your issue is resolved.")
					.setCancelable(true)
					.setPositiveButton("OK",
							new AccesstoInfoThankYouListener(
									this));
			AlertDialog subDlg = alertDialogBuilder.create();
			subDlg.show();
			// These are cleared as soon as the dialog is shown, not on OK. Phone and name keep
			// their text, and cancelling the dialog with back leaves the activity open with these
			// two fields emptied.
			this.accessInfo.caseField.setText("");
			this.accessInfo.emailField.setText("");
		}
	}
}
