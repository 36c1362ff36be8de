package com.motorola.selfservice;

import android.view.View;

import com.gps.GpsTracker;

class CaptureSpeedClickListener implements View.OnClickListener {
    final CaptureSpeed speed;

    CaptureSpeedClickListener(CaptureSpeed speed) {
        this.speed = speed;
    }

    public void onClick(View v) {
        // Clearing first keeps samples from an earlier run out of the new average.
        speed.locations.clear();
        speed.gpsTracker = new GpsTracker(speed, speed);
    }
}
