package com;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import ntsa.sebastian.com.ntsaenforcementmodule.application.R;

/**
 * Launcher: a splash screen that hands over to Welcome after a short delay.
 */
public class enforcementmain extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enforcementmain);
        new Handler().postDelayed(new DelayedWelcomeLauncher(this), 2000);
    }
}
