package com;

import android.widget.Toast;

import com.a.a.y;

class RegistrationErrorListener implements com.a.a.s.a_2 {
    final RSL activity;

    RegistrationErrorListener(RSL registrationSearchActivity) {
        this.activity = registrationSearchActivity;
    }

    public void a(com.a.a.x volleyError) {
        y.a(RSL.TAG, "Error: " + volleyError.getMessage());
        if (!this.activity.isFinishing()) {
            // getClass().equals matches only w itself, not its subclasses. Every other error is
            // logged only.
            if (volleyError.a == null && volleyError.getClass().equals(com.a.a.w.class)) {
                Toast.makeText(this.activity, "Sorry! Seems like it's taking too long to connect. Try again", 1).show();
            }
        }
    }
}
