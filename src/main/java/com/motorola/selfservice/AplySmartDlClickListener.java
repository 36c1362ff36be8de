/*
 * Each click builds a new DocumentDownloader for the activity's documentUrl; no reference to it is
 * kept here.
 */
package com.motorola.selfservice;

import android.view.View;

class AplySmartDlClickListener implements View.OnClickListener {
	final ApplySmartDL aplySmartDl;

	AplySmartDlClickListener(ApplySmartDL aplySmartDl) {
		this.aplySmartDl = aplySmartDl;
	}

	@Override
	public void onClick(View v) {
		new DocumentDownloader(this.aplySmartDl, this.aplySmartDl.documentUrl);
	}
}
