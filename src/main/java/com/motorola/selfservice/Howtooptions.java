/*
 * Shows a list of how-to topics and opens the matching guide activity for each one. Each public
 * method that takes a View starts one activity and leaves this screen on the back stack, so
 * returning from a guide comes back here. The View parameter gives these methods the signature a
 * layout's android:onClick attribute needs, and nothing in this class calls them. onCreate shows
 * the up arrow, onCreateOptionsMenu inflates menu_options, and onOptionsItemSelected handles only
 * the up arrow.
 */
package com.motorola.selfservice;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import ntsa.sebastian.com.ntsaenforcementmodule.application.R;

public class Howtooptions extends AppCompatActivity {
    public void vehicleReg(View view) {
        startActivity(new Intent(this, VehicleReg.class));
    }

    public void vehicleTransfer(View view) {
        startActivity(new Intent(this, VehicleTransfer.class));
    }

    public void duplicateLogbook(View view) {
        startActivity(new Intent(this, DuplicateLogbook.class));
    }

    public void changeParticulars(View view) {
        startActivity(new Intent(this, ChangeParticulars.class));
    }

    public void registerTims(View view) {
        startActivity(new Intent(this, howTo.class));
    }

    public void applySmartDL(View view) {
        startActivity(new Intent(this, ApplySmartDL.class));
    }

    public void renewSDL(View view) {
        startActivity(new Intent(this, renewSmartDL.class));
    }

    public void applypdl(View view) {
        startActivity(new Intent(this, ApplyPDL.class));
    }

    public void reflectivePlate(View view) {
        startActivity(new Intent(this, ReflectivePlate.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_howtooptions);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_options, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow closes this screen rather than starting a parent activity.
                finish();
                return true;
            default:
                // Items from menu_options other than up go to the superclass, which by default
                // returns false.
                return super.onOptionsItemSelected(item);
        }
    }

}
