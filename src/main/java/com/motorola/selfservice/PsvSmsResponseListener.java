/*
 * Handles the JSON reply to the PSV badge enquiry. It hides psvBadge's progress dialog, stores the
 * "data" string in smsReply, and calls showResult unless the text is exactly one space. A reply
 * without a string "data" ends in a toast with the JSON error.
 */
package com.motorola.selfservice;

import android.util.Log;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

class PsvSmsResponseListener implements com.android.volley.Response.Listener<JSONObject> {
  final psvBadge badge;
  PsvSmsResponseListener(psvBadge psvBadge) {
    this.badge = psvBadge;
  }

  @Override
  public void onResponse(JSONObject response) {
    Log.d(psvBadge.TAG, response.toString());
    // Skips all UI work if the badge screen is already closing.
    if(badge.isFinishing()) {
      return;
    }

    try {

      // if no error in response
      badge.hideProgress();
      badge.smsReply=response.getString("data");
      Log.e("Whole sms", badge.smsReply);
      // An empty string still calls showResult; only exactly " " is held back.
      if(!badge.smsReply.equals(" ")){
        badge.showResult();
      }

    } catch (JSONException e) {
      badge.hideProgress();
      e.printStackTrace();
      Toast.makeText(badge.getApplicationContext(),
              "Error: " + e.getMessage(),
              Toast.LENGTH_LONG).show();
    }

    // Runs after both the try and catch paths, so the dialog is hidden however parsing ends.
    badge.hideProgress();
  }
}
