/*
 * Shows the ID number held in DrivingLicence's static idNumber on the expired-licence screen and
 * lets the user go back to DrivingLicence.
 */
package com.motorola.selfservice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ntsa.sebastian.com.ntsaenforcementmodule.application.R;

public class InvalidDl extends AppCompatActivity {
    TextView idNumberView;

    public void back(View view) {
        startActivity(new Intent(this, DrivingLicence.class));
        // Finishing here keeps this screen off the back stack, so pressing back from
        // DrivingLicence does not return to it.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invalid_dl);
        this.idNumberView = findViewById(R.id.idennumber);
        this.idNumberView.setText(DrivingLicence.idNumber);
    }
}
