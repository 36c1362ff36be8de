/*
 * Acts as a menu screen that opens other lookup screens. The layout wires each public method that
 * takes a View to a button, and each method starts one activity. Options is not finished, so Back
 * returns here. The action bar's Up arrow closes this screen.
 */
package com;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.motorola.selfservice.Bodaboda;
import com.motorola.selfservice.DrivingLicence;
import com.motorola.selfservice.InstructorLicense;
import com.motorola.selfservice.InterimDl;
import com.motorola.selfservice.VerifyLogbook;
import com.motorola.selfservice.psvBadge;

import ntsa.sebastian.com.ntsaenforcementmodule.application.R;

public class Options extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_options);
        // getSupportActionBar can return null when the theme has no action bar, so it is checked
        // before enabling Up.
        androidx.appcompat.app.ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_options, menu);

        // Returning false would keep the inflated menu from being shown.
        return true; //Return true to display the menu
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Up is treated as closing this activity instead of going to a declared parent.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Methods called from android:onClick in a layout must be public, return void and take the
     * clicked View, even when the View is not used.
     */
    public void dlPage(View view) {
        Intent dl_page = new Intent(this, DrivingLicence.class);
        startActivity(dl_page);
    }

    public void bodaPage(View view) {
        Intent bd_page = new Intent(this, Bodaboda.class);
        startActivity(bd_page);
    }

    public void interimdlPage(View view) {
        Intent bd_page = new Intent(this, InterimDl.class);
        startActivity(bd_page);
    }

    public void ntPage(View view) {
        Intent nt_page = new Intent(this, nightTravels.class);
        startActivity(nt_page);
    }

    /**
     * Opens the MVI lookup screen.
     */
    public void mvPage(View view) {
        Intent mv_page = new Intent(this, MVI.class);
        startActivity(mv_page);
    }

    public void saccoPage(View view) {
        Intent sk_page = new Intent(this, sacco.class);
        startActivity(sk_page);
    }

    public void rslPage(View view) {
        // Opens the RSL lookup screen, which works the same way as the MVI screen.
        Intent rl_page = new Intent(this, RSL.class);
        startActivity(rl_page);
    }

    public void instructorPage(View view) {
        Intent ii_page = new Intent(this, InstructorLicense.class);
        startActivity(ii_page);
    }

    public void verifyLogbook(View view) {
        Intent vl_activity = new Intent(this, VerifyLogbook.class);
        startActivity(vl_activity);
    }

    public void psvPage(View view) {
        // Like the other methods, this adds the screen on top of Options rather than replacing it.
        Intent ps_activity = new Intent(this, psvBadge.class);
        startActivity(ps_activity);
    }
}
