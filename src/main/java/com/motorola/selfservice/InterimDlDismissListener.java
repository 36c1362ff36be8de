/*
 * Button handler whose click only dismisses the dialog it belongs to; the held activity is not
 * touched.
 */
package com.motorola.selfservice;

import android.content.DialogInterface;

class InterimDlDismissListener implements DialogInterface.OnClickListener {
	final InterimDl interimDl;

	InterimDlDismissListener(InterimDl interimDl) {
		this.interimDl = interimDl;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
