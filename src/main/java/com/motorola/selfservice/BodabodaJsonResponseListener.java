/*
 * Takes the JSON reply to a Bodaboda status request, stores its "data" string on the screen and
 * shows the status dialog when there is something to show.
 */
package com.motorola.selfservice;

import android.util.Log;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

class BodabodaJsonResponseListener implements com.android.volley.Response.Listener<JSONObject> {
    final Bodaboda bodaboda;

    BodabodaJsonResponseListener(Bodaboda bodaboda) {
        this.bodaboda = bodaboda;
    }

    @Override
    public void onResponse(JSONObject response) {
        Log.d(Bodaboda.tag, response.toString());

        // If the activity is already finishing, the early return skips all dialog work, including
        // the final dismiss below.
        if (bodaboda.isFinishing()) {
            return;
        } else {
            try {
                bodaboda.dismissVerifyDialog();
                // Parsing json object response
                // response will be a json object
                bodaboda.statusResponse = response.getString("data");
                Log.e("Whole sms", bodaboda.statusResponse);

                // Only a reply of exactly one space counts as empty and opens no dialog; any other
                // value, even an empty string, opens it.
                if (!bodaboda.statusResponse.equals(" ")) {
                    bodaboda.showStatusDialog();
                }
            } catch (JSONException e) {
                bodaboda.dismissVerifyDialog();
                e.printStackTrace();
                Toast.makeText(bodaboda.getApplicationContext(), "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
        // Reached after either branch, so the verify dialog is dismissed again even when it is
        // already closed.
        bodaboda.dismissVerifyDialog();
    }
}
