/*
 * Handles a successful RSL reply. It logs the raw JSON and stores its "data" string on the RSL
 * instance, then shows it through showStatusDialog. It does nothing if the activity is finishing.
 */
package com;

import android.util.Log;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

class RegistrationResponseListener implements com.android.volley.Response.Listener<JSONObject> {
    final RSL activity;

    RegistrationResponseListener(RSL registrationSearchActivity) {
        this.activity = registrationSearchActivity;
    }

    public void onResponse(JSONObject response) {
        Log.d(RSL.TAG, response.toString());
        if (!this.activity.isFinishing()) {
            try {
                this.activity.dismissProgress();
                this.activity.responseData = response.getString("data");
                Log.e("Whole sms", this.activity.responseData);
                // Data of exactly one space opens no dialog; an empty string still opens one.
                if (!" ".equals(this.activity.responseData)) {
                    this.activity.showStatusDialog();
                }
            } catch (JSONException e) {
                // A reply lacking a "data" field lands here, and the exception message is shown as
                // a toast.
                this.activity.dismissProgress();
                e.printStackTrace();
                Toast.makeText(this.activity.getApplicationContext(), "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
            }
            this.activity.dismissProgress();
        }
    }
}
