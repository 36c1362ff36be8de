package com.motorola.selfservice;

import android.view.View;
import android.widget.Toast;

class OverspeedingClickListener
		implements View.OnClickListener {
	final Overspeeding overspeeding;

	OverspeedingClickListener(Overspeeding overspeeding) {
		this.overspeeding = overspeeding;
	}

	@Override
	public void onClick(View v) {
		// Stored in the static Overspeeding.rawRegistration. The text is not trimmed, so input of only
		// spaces passes the empty check.
		Overspeeding.rawRegistration = overspeeding.regNoField.getText().toString();
		if(Overspeeding.rawRegistration.equals("")){
			Toast.makeText(overspeeding.getBaseContext(),"Fill in the Details", Toast.LENGTH_LONG).show();
		}else {
			overspeeding.searchVehicle(Overspeeding.rawRegistration, overspeeding.telephonyManager.getLine1Number());
		}
	}
}
