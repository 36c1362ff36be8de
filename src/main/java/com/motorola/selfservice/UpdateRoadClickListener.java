/*
 * Checks the UpdateRoad form before it is submitted, and shows a Toast when any field is missing.
 */
package com.motorola.selfservice;

import android.view.View;
import android.widget.Toast;

class UpdateRoadClickListener implements View.OnClickListener {
    final UpdateRoad road;

    UpdateRoadClickListener(UpdateRoad _road) {
        road = _road;
    }

    @Override
    public void onClick(View view) {
        // Each value is trimmed, so a field holding only spaces counts as empty.
        String roadName = road.roadNameInput.getText().toString().trim();

        String location = road.locationInput.getText().toString().trim();

        String roadIssue = road.roadIssueInput.getText().toString().trim();

        // submitRoad runs only when all three trimmed fields are non-empty.
        if (!roadName.isEmpty() && !location.isEmpty() && !roadIssue.isEmpty()) {
            road.submitRoad(roadName, location, roadIssue);
        } else {
            Toast.makeText(road.getApplicationContext(),
                    "Please fill all the details!", Toast.LENGTH_LONG)
                    .show();
        }
    }
}
