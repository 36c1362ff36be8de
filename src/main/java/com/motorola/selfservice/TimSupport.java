/*
 * Support-request screen. onCreate builds the form, a topic spinner and a non-cancelable progress
 * dialog, and wires the submit button to TimSupportSubmitClickListener. submitIssue shows the
 * progress dialog and queues a POST with its own timeout; hideProgress is the package-visible hook
 * for closing that dialog. The home arrow in the action bar finishes the activity.
 */
package com.motorola.selfservice;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.app.AppConfig;
import com.app.AppController;

import java.util.ArrayList;
import java.util.List;

import ntsa.sebastian.com.ntsaenforcementmodule.application.R;

public class TimSupport extends AppCompatActivity {
    static final String TAG = TimSupport.class.getSimpleName();
    /**
     * Initial timeout in milliseconds for the submit request's retry policy.
     */
    private int timeoutMs = 5000;
    private ProgressDialog progressDialog;
    Spinner topicSpinner;
    EditText caseInput,emailInput,phoneInput;
    Button homeButton;

    void submitIssue(String nonCompliance,String email,String phone){
        // progressDialog is created only in onCreate, so this method must not run before it.
        progressDialog.setMessage("Submitting ...");
        showProgress();
        com.android.volley.Request<String> timSupportRequest = new ReportRequest(this, com.android.volley.Request.Method.POST, AppConfig.URL_TIM_SUPPORT, new TimSupportResponseListener(this), new ErrorToastListener(this), nonCompliance, email,phone );
        // This replaces the request's default retry policy: each first attempt waits 5000 ms, with
        // Volley's default retry count and backoff multiplier.
        timSupportRequest.setRetryPolicy(new DefaultRetryPolicy(timeoutMs, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The request is tagged req_submit in the app-wide queue, the same tag that UpdateRoad and
        // Welcome use.
        AppController.getInstance().addToRequestQueue(timSupportRequest, "req_submit");
    }

    /**
     * The isShowing guards here and in showProgress make a repeated hide or show call a no-op.
     */
    final void hideProgress(){
        if(progressDialog.isShowing())
            progressDialog.dismiss();
    }

    private void showProgress(){
        if(!progressDialog.isShowing())
            progressDialog.show();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tim_support);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        caseInput=findViewById(R.id.nonCompianceCase);
        emailInput=findViewById(R.id.email);
        phoneInput=findViewById(R.id.phone);
        Button submitFormButton=findViewById(R.id.btnSubmit);
        homeButton=findViewById(R.id.home);
        progressDialog= new ProgressDialog(this);
        progressDialog.setCancelable(false);

        topicSpinner  = findViewById(R.id.spinCenters);

        // Topics for topicSpinner
        List<String> centers = new ArrayList<String>();
        // The first entry, at position 0, is the prompt shown before the user picks a topic.
        centers.add("Select Topic");
        centers.add("Profile Creation");
        centers.add("Motor Vehicle Inspection");
        centers.add("Transfer");
        centers.add("Inspection Booking");
        centers.add("Motor Vehicle Registration");
        centers.add("Other");

        // Creating adapter for topicSpinner
        ArrayAdapter<String> centersAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, centers);
        centersAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to topicSpinner
        topicSpinner.setAdapter(centersAdapter);

        submitFormButton.setOnClickListener(new TimSupportSubmitClickListener(this));

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }



}
