package com.motorola.selfservice;

import android.widget.Toast;

class DrivingLicenceErrorListener implements com.a.a.s.a_2 {
    final DrivingLicence licence;

    DrivingLicenceErrorListener(DrivingLicence _licence) {
        licence = _licence;
    }

    @Override
    public void a(com.a.a.x error) {
        com.a.a.y.a(DrivingLicence.tag, "Error: " + error.getMessage());

        // Nothing is shown for a screen that is already finishing.
        if (licence.isFinishing()) {
            return;
        }

        // equals on the class means subclasses of com.a.a.w do not match; every other error shows
        // nothing, and the verify dialog stays up.
        if ((error.a == null) && (error.getClass().equals(com.a.a.w.class))) {
            Toast.makeText(licence, "Sorry! Seems like it's taking too long to connect. Try again", Toast.LENGTH_LONG).show();
        }
    }
}
