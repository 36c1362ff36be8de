/*
 * Each click starts a new DocumentDownloader for the renewSmartDL activity and its url field;
 * nothing is kept here.
 */
package com.motorola.selfservice;

import android.view.View;

class RenewSmartDlClickListener implements View.OnClickListener {
	final renewSmartDL renewSmartDl;

	RenewSmartDlClickListener(renewSmartDL renewSmartDl) {
		this.renewSmartDl = renewSmartDl;
	}

	@Override
	public void onClick(View v) {
		new DocumentDownloader(this.renewSmartDl, this.renewSmartDl.url);
	}
}
