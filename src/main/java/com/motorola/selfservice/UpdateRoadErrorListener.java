/*
 * Shows a failed UpdateRoad submission: the Volley error message is logged under UpdateRoad.TAG
 * and shown in a Toast, then hideProgress is called.
 */
package com.motorola.selfservice;

import android.util.Log;
import android.widget.Toast;

class UpdateRoadErrorListener implements com.android.volley.Response.ErrorListener {
        final UpdateRoad road;

        UpdateRoadErrorListener(UpdateRoad _road) {
            road = _road;
        }

        @Override
        public void onErrorResponse(com.android.volley.VolleyError error) {
            Log.e(UpdateRoad.TAG, "Registration Error: " + error.getMessage());
            Toast.makeText(
                    road.getApplicationContext(),
                    error.getMessage(),
                    Toast.LENGTH_LONG).show();
            road.hideProgress();
        }
    }
