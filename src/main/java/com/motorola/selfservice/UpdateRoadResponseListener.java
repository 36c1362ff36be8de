/*
 * Handles the server reply to an UpdateRoad submission. Progress is hidden first. A reply
 * containing "Thank you" anywhere, including at index 0, counts as success: it shows a thank-you
 * Toast and clears the three inputs. Any other reply is only logged.
 */
package com.motorola.selfservice;

import android.util.Log;
import android.widget.Toast;

class UpdateRoadResponseListener implements com.android.volley.Response.Listener<String> {
    final UpdateRoad road;

    UpdateRoadResponseListener(UpdateRoad _road) {
        road = _road;
    }

    @Override
    public void onResponse(String response) {
        Log.d(UpdateRoad.TAG, "Submit Response: " + response.toString());
        road.hideProgress();
        if (response.indexOf("Thank you") >= 0) {
            Toast.makeText(
                    road.getApplicationContext(),
                    "Thank you for contacting NTSA Self Service",
                    Toast.LENGTH_LONG).show();
            // empty the input fields
            road.roadNameInput.setText("");
            road.locationInput.setText("");
            road.roadIssueInput.setText("");
        }
    }
}
