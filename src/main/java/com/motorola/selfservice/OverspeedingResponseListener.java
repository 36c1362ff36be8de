/*
 * Reads the vehicle-search reply. An error reply has its prefix stripped and is shown in a
 * non-cancelable alert. Any other reply has its data prefix stripped, is passed whole to
 * CaptureSpeed as an extra, and then this activity is finished.
 */
package com.motorola.selfservice;

import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

// handle vehicle search response
class OverspeedingResponseListener implements com.android.volley.Response.Listener<String> {
	final Overspeeding overspeeding;

	OverspeedingResponseListener(Overspeeding overspeeding) {
		this.overspeeding = overspeeding;
	}

	@Override
	public void onResponse(String response) {
		Log.d(Overspeeding.TAG, "Login Response: " + response.toString());
		Log.e("Respone", response);
		// The test looks for the text without its first letter and needs the match past index 0. A
		// reply starting "Response:error:x" finds it at index 1 and so takes this branch.
		if (0 < response.indexOf("esponse:error:")) {
			response = response.replace("Response:error:", "");
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this.overspeeding);
			alertDialogBuilder.setTitle("SEARCH VEHICLE");
			alertDialogBuilder
					.setMessage(response)
					.setCancelable(false)
					.setPositiveButton("OK", new SearchErrorDismissListener(this));
			alertDialogBuilder.create().show();
		} else {
			response = response.replace("Response:data:", "");
			// Fields are separated by !~!. The reply must split into at least nine parts, because
			// index 8 is read.
			String[] responseData = response.split("!~!");
			String regNo = responseData[0];
			String overSpeedingDate = responseData[6];
			String overSpeedingDate2 = responseData[8];
			Log.e("Response:", response);
			Intent intent = new Intent(this.overspeeding, CaptureSpeed.class);
			intent.putExtra("com.app.whfhffg.message", response);
			this.overspeeding.startActivity(intent);
			this.overspeeding.finish();
			Toast.makeText(this.overspeeding.getBaseContext(), response, Toast.LENGTH_LONG).show();
		}
	}
}
