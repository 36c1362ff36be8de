/*
 * Gathers a certificate number, reference, ID, names, email and case number, and posts them to the
 * configured update URL. DUpdateSubmitClickListener receives this activity and starts
 * submitUpdate. submitUpdate shows a non-cancelable progress dialog and queues a DUpdateRequest.
 * DUpdateResponseListener and DUpdateErrorListener are handed the activity, so they can close the
 * dialog through dismissProgress. onCreate must create progressDialog before any submission,
 * because the helpers read it without a null check.
 */
package com.motorola.selfservice;

import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.app.AppController;

import java.util.HashSet;

import ntsa.sebastian.com.ntsaenforcementmodule.application.R;

public class DUpdate extends AppCompatActivity {
    static final String tag = DUpdate.class.getSimpleName();
    Button homeButton;
    EditText cocField, caseField, emailField,idField,refField,namesField;

    /**
     * A set, so the same Uri added twice is held once, and insertion order is not kept.
     */
    HashSet<Uri> photoUris = new HashSet<>();
    private ViewGroup photosContainer;
    Button photoButton;
    private ProgressDialog progressDialog;

    /**
     * No retry policy is set here, so Volley's defaults apply, not the 5000 ms used by the other
     * screens in this package. The argument order is coc, reference, idno, names, email, caseNo.
     * All six are Strings, so a swapped pair would still compile.
     */
    final void submitUpdate(String coc,String reference,String idno,String names,String email,String caseNo) {
        progressDialog.setMessage("Submitting ...");
        showProgress();

        DUpdateRequest updateReq = new DUpdateRequest(DUpdate.this, com.android.volley.Request.Method.POST,
                com.app.AppConfig.updateUrl, new DUpdateResponseListener(DUpdate.this), new DUpdateErrorListener(DUpdate.this), coc,reference,idno,names,email,caseNo);

        // This is the same "req_submit" tag that AccesstoInfo passes when it queues its request.
        AppController.getInstance().addToRequestQueue(updateReq, "req_submit");
    }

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
        setContentView(R.layout.activity_dupdate);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.setDisplayHomeAsUpEnabled(true);
        cocField = findViewById(R.id.coc);
        caseField = findViewById(R.id.nonCompianceCase);
        emailField = findViewById(R.id.email);
        idField = findViewById(R.id.idno);
        refField = findViewById(R.id.refno);
        namesField = findViewById(R.id.names);
        Button submit = findViewById(R.id.btnSubmit);
        homeButton = findViewById(R.id.home);
        photoButton = findViewById(R.id.photo);
        photosContainer = findViewById(R.id.selected_photos_container);

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        submit.setOnClickListener(new DUpdateSubmitClickListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
