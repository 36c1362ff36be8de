/*
 * Click handler that shows a fixed message in a long Snackbar attached to the clicked view; the
 * action labelled Action is given no listener.
 */
package com.motorola.selfservice;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

class OverspeedingSnackbarListener
		implements View.OnClickListener {
	final Overspeeding overspeeding;

	OverspeedingSnackbarListener(Overspeeding overspeeding) {
		this.overspeeding = overspeeding;
	}

	@Override
	public void onClick(View view) {
		Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG)
				.setAction("Action", null).show();
	}
}
