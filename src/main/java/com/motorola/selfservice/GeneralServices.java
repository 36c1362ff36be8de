/*
 * Runs a form screen where the user picks a service topic, enters a case description, email and
 * phone, and posts them to AppConfig.URL_SUBMIT. onCreate binds the views, builds the progress
 * dialog and the topic spinner, and attaches GeneralServicesClickListener, which validates the
 * input and calls submitRequest. submitRequest shows the progress dialog and queues a
 * GeneralServicesRequest, and then GeneralServicesResponseListener or GeneralServicesErrorListener
 * calls hideProgress. Those listeners read this activity's view fields directly, so the fields
 * must stay package-visible and be set in onCreate before any click.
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
import com.android.volley.Request;
import com.app.AppConfig;
import com.app.AppController;

import java.util.ArrayList;
import java.util.List;

import ntsa.sebastian.com.ntsaenforcementmodule.application.R;

public class GeneralServices extends AppCompatActivity {
    static final String logTag = GeneralServices.class.getSimpleName();
    EditText caseInput;
    Button homeButton;
    EditText emailInput;
    EditText phoneInput;
    /**
     * Created in onCreate; submitRequest, showProgress and hideProgress use it without a null
     * check, so none of them may run before onCreate.
     */
    private ProgressDialog progressDialog;
    Spinner serviceSpinner;
    /**
     * Starting timeout in milliseconds for each attempt of the submit request.
     */
    private int timeoutMs = 5000;

    void submitRequest(String nonCompliance, String email, String phone) {
        this.progressDialog.setMessage("Submitting ...");
        showProgress();
        Request<String> serviceReq = new GeneralServicesRequest(this, Request.Method.POST, AppConfig.URL_SUBMIT, new GeneralServicesResponseListener(this), new GeneralServicesErrorListener(this), nonCompliance, email, phone);
        // Each attempt first waits 5000 ms; the retry count and backoff growth use the library
        // defaults.
        serviceReq.setRetryPolicy(new DefaultRetryPolicy(this.timeoutMs, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Queues the request on the app-wide queue under the tag "req_submit"; the reply reaches
        // one of the two listeners built above.
        AppController.getInstance().addToRequestQueue(serviceReq, "req_submit");
    }

    final void hideProgress() {
        // The isShowing checks here and in showProgress mean a second show or hide call has no
        // further effect.
        if (this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }

    private void showProgress() {
        if (!this.progressDialog.isShowing()) {
            this.progressDialog.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_general_services);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        this.caseInput = findViewById(R.id.nonCompianceCase);
        this.emailInput = findViewById(R.id.email);
        this.phoneInput = findViewById(R.id.phone);
        Button btnSubmit = findViewById(R.id.btnSubmit);
        this.homeButton = findViewById(R.id.home);
        this.progressDialog = new ProgressDialog(this);
        // Not cancelable, so the dialog stays up until a response or error listener calls
        // hideProgress.
        this.progressDialog.setCancelable(false);
        this.serviceSpinner = findViewById(R.id.spinCenters);
        List<String> arrayList = new ArrayList<>();
        // Index 0 is a placeholder that GeneralServicesClickListener rejects by comparing against
        // this exact text, so both strings must be changed together.
        arrayList.add("Select Service");
        arrayList.add("Licensing(PSV and DL)");
        arrayList.add("Motor Vehicle Inspection");
        arrayList.add("Road Service License");
        // The trailing space is part of the item and is sent unchanged as the topic parameter.
        arrayList.add("Log books collection ");
        arrayList.add("Enforcement");
        arrayList.add("Others");
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, arrayList);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.serviceSpinner.setAdapter(arrayAdapter);
        btnSubmit.setOnClickListener(new GeneralServicesClickListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow enabled in onCreate simply closes this screen.
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
