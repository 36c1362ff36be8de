/*
 * OK handler for the submission confirmation: it starts Welcome from the activity held by the
 * response listener, then finishes that activity so back does not return to the sent form.
 */
package com.motorola.selfservice;

import android.content.DialogInterface;
import android.content.Intent;

class AccesstoInfoThankYouListener implements DialogInterface.OnClickListener {
	final AccesstoInfoResponseListener responseListener;

	AccesstoInfoThankYouListener(AccesstoInfoResponseListener responseListener) {
		this.responseListener = responseListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(this.responseListener.accessInfo, Welcome.class);
		this.responseListener.accessInfo.startActivity(intent);
		this.responseListener.accessInfo.finish();
		dialog.dismiss();
	}
}
