/*
 * Shows licence details read from static fields of DrivingLicence, which must be filled before
 * this activity starts.
 */
package com.motorola.selfservice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ntsa.sebastian.com.ntsaenforcementmodule.application.R;

public class ValidDl extends AppCompatActivity {
    TextView classesText,idNumberText,expiryText;

    /**
     * Starts DrivingLicence again and finishes this screen, so back from there does not return
     * here.
     */
    public void back(View view) {
        startActivity(new Intent(this,DrivingLicence.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_valid_dl);
        classesText=findViewById(R.id.dlclass);
        idNumberText=findViewById(R.id.idennumber);
        expiryText=findViewById(R.id.expryd);

        // A "]" is appended after the classes value, and a null static field prints as the text
        // null in these concatenations.
        classesText.setText("DL Classes: "+DrivingLicence.licenceClasses+"]");
        expiryText.setText("Expiry Date: "+DrivingLicence.expiryDate);
        idNumberText.setText(DrivingLicence.idNumber);
    }
}
