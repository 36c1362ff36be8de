package com.motorola.selfservice;

import android.view.View;

import com.gps.GpsTracker;

class CaptureSpeedClickListener implements View.OnClickListener {
    final CaptureSpeed speed;

    CaptureSpeedClickListener(CaptureSpeed speed) {
        this.speed = speed;
    }

    public void onClick(View v) {
        // Stopping and clearing first keeps an earlier run's tracker and samples out of the new average.
        speed.stopCapture();
        speed.locations.clear();
        speed.gpsTracker = new GpsTracker(speed, speed);
    }
}
