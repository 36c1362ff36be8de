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
        // Trimming makes a field holding only whitespace count as empty.
        String format = road.roadNameInput.getText().toString().trim();

        String s = road.locationInput.getText().toString().trim();

        String format2 = road.roadIssueInput.getText().toString().trim();

        // All three fields are required; submitRoad takes road name, location and issue in that
        // order.
        if (!format.isEmpty() && !s.isEmpty() && !format2.isEmpty()) {
            road.submitRoad(format, s, format2);
        } else {
            Toast.makeText(road.getApplicationContext(),
                    "Please fill all the details!", Toast.LENGTH_LONG)
                    .show();
        }
    }
}
