/*
 * Runnable that opens the Welcome screen from the given enforcementmain activity and then closes
 * that activity.
 */
package com;

import android.content.Intent;

import com.motorola.selfservice.Welcome;

class DelayedWelcomeLauncher implements Runnable {
    final enforcementmain activity;

    DelayedWelcomeLauncher(enforcementmain mainActivity) {
        this.activity = mainActivity;
    }

    public void run() {
        Intent welcomeIntent = new Intent(this.activity, Welcome.class);
        this.activity.startActivity(welcomeIntent);
        // Finishing right after startActivity means Back from Welcome does not return to this
        // activity.
        this.activity.finish();
    }
}
