/*
 * Activity for checking a PSV badge: the send button's click handler calls sendEnquiry, which
 * shows a progress dialog and queues a Volley JSON GET against the SMS query URL with this
 * activity's reply and error listeners. hideProgress closes that dialog, and showResult shows the
 * part of the smsReply field before the first "!~!" marker in an alert.
 */
package com.motorola.selfservice;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;

import com.app.AppConfig;
import com.app.AppController;

import ntsa.sebastian.com.ntsaenforcementmodule.application.R;

public class psvBadge extends androidx.appcompat.app.AppCompatActivity {
    public static String currentRegNo;
    static String TAG = "psvBadge";

    /**
     * Raw reply text read by showResult; it must be set before showResult runs.
     */
    String smsReply;
    public String registrationNumber;

    /**
     * Created by showProgress on first use and reused for later enquiries; null until then.
     */
    private ProgressDialog progressDialog = null;

    Button sendButton;
    Button backButton;
    EditText messageInput;

    private ProgressDialog waitDialog;
    private ProgressDialog responseDialog;

    void sendEnquiry(final String regNumber) {
        showProgress();

        // The registration goes after an "OP:" prefix, so for KBA123 the msg value starts with
        // OP:KBA123: followed by a key segment.
        String url = AppConfig.SMS_QUERY_URL + "?msg=OP:" + regNumber + ":YOUR_API_KEY";

        // A null body makes this a plain GET with no JSON payload.
        com.android.volley.toolbox.JsonObjectRequest psvReq = new com.android.volley.toolbox.JsonObjectRequest(com.android.volley.Request.Method.GET,
                url, null, new PsvSmsResponseListener(this), new PsvErrorListener(this)) ;

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(psvReq, TAG);
    }

    /**
     * Checks both null and isShowing, so it can be called before any enquiry or after the dialog
     * has already closed.
     */
    final void hideProgress() { if(progressDialog != null && progressDialog.isShowing()) { progressDialog.dismiss(); } }
    private void showProgress() {
        // Skipping when the activity is finishing avoids showing a dialog on a closing window.
        if (isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }

        // A dialog still showing from an earlier enquiry is dismissed first, then shown again with
        // the title and message below.
        if (progressDialog.isShowing())
            progressDialog.dismiss();

        progressDialog.setTitle("Verifying details");
        progressDialog.setMessage("Connecting to server...");
        // Cancelable, so back closes the progress dialog, but nothing here cancels the queued
        // request.
        progressDialog.setCancelable(true);
        progressDialog.show();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_psv_badge);

        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();

        // Some themes have no action bar, hence the null check; when present, its up arrow is
        // handled in onOptionsItemSelected.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        sendButton = findViewById(R.id.btnSendMVISMS);
        backButton=findViewById(R.id.back);
        messageInput=findViewById(R.id.txtMessage);

        waitDialog = new ProgressDialog(this);
        waitDialog.setMessage("Please wait...");
        waitDialog.setCancelable(false);

        responseDialog = new ProgressDialog(this);
        responseDialog.setMessage("Please wait for it to send back the enquired response...");
        responseDialog.setCancelable(false);

        sendButton.setOnClickListener(new PsvIdClickListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The up arrow just finishes this activity.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public void showResult(){
        // split keeps everything before the first "!~!", e.g. "VALID!~!extra" shows "VALID"; a
        // reply with no marker is shown whole.
        String data = smsReply.split("!~!")[0];

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("PSV BADGE STATUS");
        builder.setMessage(data);
        // Cancelable, so back closes the alert as well as the Ok button handled by
        // PsvBadgeDismissListener.
        builder.setCancelable(true);
        builder.setPositiveButton("Ok", new PsvBadgeDismissListener(this));

        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
