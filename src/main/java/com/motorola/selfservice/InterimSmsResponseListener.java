/*
 * Handles a JSON reply to the interim verification request. It closes InterimDl's connect dialog,
 * copies the "data" string into statusText, and calls showStatusDialog unless the text is exactly
 * one space. A reply without a string "data" ends in a toast showing the JSON error.
 */
package com.motorola.selfservice;

import android.util.Log;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

class InterimSmsResponseListener implements com.android.volley.Response.Listener<JSONObject> {
  final InterimDl interimDl;
  InterimSmsResponseListener(InterimDl interimDl) {
    this.interimDl = interimDl;
  }

  @Override
  public void onResponse(JSONObject response) {
    Log.d(InterimDl.mviTag, response.toString());
      // Returns before any dialog or toast work if the activity is already closing.
      if(interimDl.isFinishing()) {
          return;
      }

      try {

        // if no error in response
        interimDl.hideConnectDialog();
          // getString throws JSONException when "data" is absent, which sends control to the catch
          // branch.
          interimDl.statusText=response.getString("data");
          Log.e("Whole sms",interimDl.statusText);
          // Only a single space suppresses the dialog; an empty string still shows it.
          if(!interimDl.statusText.equals(" ")){
            interimDl.showStatusDialog();
          }

      } catch (JSONException e) {
        interimDl.hideConnectDialog();
        e.printStackTrace();
        Toast.makeText(interimDl.getApplicationContext(),
                "Error: " + e.getMessage(),
                Toast.LENGTH_LONG).show();
      }

    // Runs after both the try and catch paths, but not after the early return above.
    interimDl.hideConnectDialog();
  }
}
