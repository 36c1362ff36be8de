/*
 * Ends a speed capture: it hides the GPS progress dialog, stops capturing, and writes the average
 * of the collected locations to the speed label in Km/hr.
 */
package com.motorola.selfservice;

class CaptureSpeedUpdater implements Runnable {
    final CaptureSpeed speed;

    CaptureSpeedUpdater(CaptureSpeed speed) {
        this.speed = speed;
    }

    @Override
    public void run() {
        // dismiss progress dialog and update ui
        speed.gpsDialog.hide();
        speed.stopCapture();
        speed.speedText.setText(speed.averageSpeed(speed.locations) + " Km/hr");
    }
}
