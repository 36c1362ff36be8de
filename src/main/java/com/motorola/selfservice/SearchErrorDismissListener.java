/*
 * OK handler for the vehicle-search error alert. That alert is non-cancelable, so this dismissal
 * is the only way to close it.
 */
package com.motorola.selfservice;

import android.content.DialogInterface;

class SearchErrorDismissListener
		implements DialogInterface.OnClickListener {
	final OverspeedingResponseListener responseListener;

	SearchErrorDismissListener(OverspeedingResponseListener responseListener) {
		this.responseListener = responseListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
