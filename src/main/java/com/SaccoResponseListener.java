/*
 * Handles a successful sacco reply. It stores the "data" string on the activity and shows it in
 * the licensing dialog, unless the activity is finishing. Unlike the other reply handlers here, it
 * does not log the whole reply first.
 */
package com;

import android.util.Log;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

class SaccoResponseListener implements com.android.volley.Response.Listener<JSONObject> {
   final sacco activity;

   SaccoResponseListener(sacco saccoActivity) {
      this.activity = saccoActivity;
   }

   public void onResponse(JSONObject response) {
      if (this.activity.isFinishing()) {
         return;
      }
      try {
         this.activity.dismissProgress();
         this.activity.responseData = response.getString("data");
         Log.e("Whole sms", this.activity.responseData);
         // Data of exactly one space opens no dialog; empty data still opens one.
         if (!" ".equals(this.activity.responseData)) {
            this.activity.showResponse();
         }
      } catch (JSONException e) {
         this.activity.dismissProgress();
         e.printStackTrace();
         Toast.makeText(this.activity.getApplicationContext(), "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
      }
      this.activity.dismissProgress();
   }
}
