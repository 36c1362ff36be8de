/*
 * Handles the server's reply to an MVI query. It copies the JSON "data" string into the activity
 * and shows the status dialog unless the data is a single space. A reply without "data" produces
 * an error toast instead.
 */
package com;

import android.util.Log;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

class MviResponseListener implements com.android.volley.Response.Listener<JSONObject> {
    final MVI mvi;

    MviResponseListener(MVI mvi) {
        this.mvi = mvi;
    }

    @Override
    public void onResponse(JSONObject response) {
        Log.d(MVI.TAG, response.toString());
        // Returns early if the user has already left the screen, so no dialog is opened on a
        // closing activity.
        if (mvi.isFinishing()) {
            return;
        }
        try {
            mvi.dismissProgress();
            mvi.responseData = response.getString("data");
            Log.e("Whole sms", mvi.responseData);

            // A reply of exactly one space means there is nothing to show, so no dialog opens.
            if(!mvi.responseData.equals(" ")) {
                mvi.showStatusDialog();
            }
        } catch (JSONException e) {
            mvi.dismissProgress();
            e.printStackTrace();
            Toast.makeText(mvi.getApplicationContext(), "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
        // Runs on both paths; dismissProgress tolerates repeat calls.
        mvi.dismissProgress();
    }
}
