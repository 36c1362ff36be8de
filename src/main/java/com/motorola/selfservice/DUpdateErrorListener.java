package com.motorola.selfservice;

import android.util.Log;
import android.widget.Toast;

class DUpdateErrorListener implements com.a.a.s.a_2 {
    final DUpdate update;

    DUpdateErrorListener(DUpdate update) {
        this.update = update;
    }

    @Override
    public void a(com.a.a.x error) {
        Log.e(DUpdate.tag, "Registration Error: " + error.getMessage());
        Toast.makeText(update.getApplicationContext(),
                error.getMessage(), Toast.LENGTH_LONG).show();
        // Progress closes after the toast, on every error.
        update.dismissProgress();
    }
}
