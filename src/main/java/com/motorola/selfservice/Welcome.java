/*
 * Home menu screen: its public methods that take a View each start another screen. checkVersion
 * queues a version request whose replies and errors go to SubmitResponseListener and
 * RegistrationErrorListener. The progress dialog made in onCreate keeps its "Please wait..."
 * message, starts non-cancelable and becomes cancelable once checkVersion runs.
 */
package com.motorola.selfservice;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.MVI;
import com.app.AppConfig;
import com.app.AppController;

import ntsa.sebastian.com.ntsaenforcementmodule.application.R;

public class Welcome extends AppCompatActivity {
    static final String TAG = Welcome.class.getSimpleName();
    Button continueButton;
    private ProgressDialog progressDialog;
    public String version = "Version7";

    final void checkVersion(){
        // progressDialog is created in onCreate, so this must run after it.
        showProgress();
        progressDialog.setCancelable(true);
        // The request is given this activity itself besides the two listeners; no other values are
        // passed to it here.
        TextParamsRequest versionReq = new TextParamsRequest(this, com.android.volley.Request.Method.POST, AppConfig.URL_CHECK_VERSION, new SubmitResponseListener(this), new RegistrationErrorListener(this));
        AppController.getInstance().addToRequestQueue(versionReq, "req_submit");
    }

    final void hideProgress(){
        if(progressDialog.isShowing())
            progressDialog.dismiss();
    }

    private void showProgress(){
        if(!progressDialog.isShowing())
            progressDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        continueButton=findViewById(R.id.button5);


        // progress dialog
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);

        continueButton.setOnClickListener(new WelcomeClickListener(this));
    }

    public void back(View view) {
        finish();

    }

    /**
     * These handlers start the next screen without finishing Welcome, so back from that screen
     * returns here.
     */
    public void nextPage(View view) {
        startActivity(new Intent(this,RoadUpdates.class));
    }

    public void ht(View view) {
        startActivity(new Intent(this,Howtooptions.class));
    }


    public void accessto(View view) {
        startActivity(new Intent(this,AccesstoInfo.class));
    }

    public void reportCase(View view) {
        startActivity(new Intent(this, MVI.class));
    }


    public void reportService(View view) {
        startActivity(new Intent(this,GeneralServices.class));
    }

    public void timSupport(View view) {
        startActivity(new Intent(this,TimSupport.class));
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar up arrow, enabled in onCreate, just finishes this activity; all other
        // items go to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
