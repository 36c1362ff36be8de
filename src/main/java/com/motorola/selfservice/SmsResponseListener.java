/*
 * Handles the JSON reply to the instructor licence SMS request. It hides InstructorLicense's
 * connect dialog, stores "data" in statusText, and shows the status dialog unless that text is
 * exactly one space. Parse failures end in a toast with the JSON error message.
 */
package com.motorola.selfservice;

import android.util.Log;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

class SmsResponseListener implements com.android.volley.Response.Listener<JSONObject> {
  final InstructorLicense license;
  SmsResponseListener(InstructorLicense license) {
    this.license = license;
  }

  @Override
  public void onResponse(JSONObject response) {
    Log.d(InstructorLicense.mviTag, response.toString());
      // Stops before any UI work when the activity is closing.
      if(license.isFinishing()) {
          return;
      }

      try {

        // if no error in response
        license.hideConnectDialog();
          license.statusText=response.getString("data");
          Log.e("Whole sms",license.statusText);
          // Only a single space is skipped; "" still opens the status dialog.
          if(!license.statusText.equals(" ")){
            license.showStatusDialog();
          }

      } catch (JSONException e) {
        license.hideConnectDialog();
        e.printStackTrace();
        Toast.makeText(license.getApplicationContext(),
                "Error: " + e.getMessage(),
                Toast.LENGTH_LONG).show();
      }

    // Also runs after the catch path, so the connect dialog is closed whether parsing succeeded or
    // failed.
    license.hideConnectDialog();
  }
}
