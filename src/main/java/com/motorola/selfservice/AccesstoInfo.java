/*
 * Collects a case number, email, name and phone number and posts them to the configured submit URL
 * through the shared Volley queue. The submit button's AccesstoInfoSubmitListener receives this
 * activity. submitDetails shows a non-cancelable progress dialog and queues an
 * AccesstoInfoRequest. The response and error listeners are also given the activity, so they can
 * close the dialog through dismissProgress. onCreate must build progressDialog before any of this
 * runs, because both dialog helpers read it without a null check.
 */
package com.motorola.selfservice;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.app.AppController;

import ntsa.sebastian.com.ntsaenforcementmodule.application.R;

public class AccesstoInfo extends AppCompatActivity {
    static final String className = GeneralServices.class
            .getSimpleName();
    EditText caseField, emailField, nameField, phoneField;
    Button homeButton;
    private ProgressDialog progressDialog;
    /**
     * Per-attempt timeout in milliseconds. With Volley's default of one retry and a backoff
     * multiplier of 1, the first try waits 5000 ms and the retry waits 10000 ms.
     */
    private int timeoutMs = 5000;

    /**
     * Shows the progress dialog and queues the submission under the tag "req_submit". Arguments go
     * on in the order case, email, phone, name; keep that order if either signature changes, since
     * the compiler cannot catch swapped Strings.
     */
    void submitDetails(String caseField, String emailField, String phoneField, String nameField) {
        progressDialog.setMessage("Submitting ...");
        showProgress();

        com.android.volley.Request<String> accessReq = new AccesstoInfoRequest(AccesstoInfo.this, com.android.volley.Request.Method.POST,
                com.app.AppConfig.submitUrl, new AccesstoInfoResponseListener(AccesstoInfo.this), new AccesstoInfoErrorListener(AccesstoInfo.this), caseField, emailField, phoneField, nameField);
        accessReq.setRetryPolicy(new DefaultRetryPolicy(timeoutMs, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(accessReq, "req_submit");
    }

    /**
     * The isShowing check means a listener can call this after the dialog is already gone, and
     * nothing happens.
     */
    final void dismissProgress() {
        if (progressDialog.isShowing())
            progressDialog.dismiss();
    }

    private void showProgress() {
        if (!progressDialog.isShowing())
            progressDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accessto_info);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.setDisplayHomeAsUpEnabled(true);
        caseField = findViewById(R.id.nonCompianceCase);
        emailField = findViewById(R.id.email);
        nameField = findViewById(R.id.name);
        phoneField = findViewById(R.id.phone);
        Button submit = findViewById(R.id.btnSubmit);
        homeButton = findViewById(R.id.home);
        // Not cancelable, so the back key cannot hide it while a submission is in flight;
        // dismissProgress is what closes it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        submit.setOnClickListener(new AccesstoInfoSubmitListener(AccesstoInfo.this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate closes this screen instead of navigating to a parent
        // activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
