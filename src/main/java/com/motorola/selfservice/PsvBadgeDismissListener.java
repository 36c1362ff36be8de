/*
 * Alert button handler whose click only dismisses the dialog it was set on.
 */
package com.motorola.selfservice;

import android.content.DialogInterface;

// dismiss the alert dialog
class PsvBadgeDismissListener implements DialogInterface.OnClickListener {
	final psvBadge badge;

	PsvBadgeDismissListener(psvBadge badge) {
		this.badge = badge;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
