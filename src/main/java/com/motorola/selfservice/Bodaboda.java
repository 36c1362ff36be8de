/*
 * Looks up the status of a bodaboda certificate. BodabodaSubmitClickListener receives this
 * activity for the send button. requestStatus shows a cancelable verify dialog and queues a GET
 * request whose msg parameter carries the certificate. BodabodaJsonResponseListener and
 * BodabodaErrorListener get the activity, so they can reach dismissVerifyDialog, statusResponse
 * and showStatusDialog. statusResponse must hold the reply text before showStatusDialog runs,
 * because that method splits it without a null check.
 */
package com.motorola.selfservice;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.MVI;
import com.app.AppController;

import ntsa.sebastian.com.ntsaenforcementmodule.application.R;

import org.json.JSONObject;

public class Bodaboda extends AppCompatActivity {

    EditText messageInput;
    Button sendButton;
    Button backButton;
    static public String lastValue;
    private ProgressDialog verifyDialog = null;
    private ProgressDialog waitDialog;
    private ProgressDialog responseDialog;
    /**
     * Per-attempt timeout in milliseconds: 5000 ms for the first try, then 10000 ms for Volley's
     * single default retry at backoff multiplier 1.
     */
    private int timeoutMs = 5000;
    String statusResponse;
    public String lastMessage;
    /**
     * Queue tag for the status request. It takes MVI's simple name, not this class's, so the
     * request is filed under that name.
     */
    static String tag = MVI.class.getSimpleName();

    void requestStatus(String certificate) {
        showVerifyDialog();
        // Builds serverUrl + "?msg=BODA:<certificate>:SERVICE_KEY", e.g. "X1" gives
        // "?msg=BODA:X1:SERVICE_KEY". Uri.encode escapes ':', '&' and spaces, so the certificate
        // cannot break the msg value.
        com.android.volley.Request<JSONObject> verifyReq = new com.android.volley.toolbox.JsonObjectRequest(com.android.volley.Request.Method.GET,
                com.app.AppConfig.serverUrl + "?msg=BODA" + ":" + Uri.encode(certificate) + ":" + "SERVICE_KEY", null, new BodabodaJsonResponseListener(Bodaboda.this),
                new BodabodaErrorListener(Bodaboda.this));
        verifyReq.setRetryPolicy(new DefaultRetryPolicy(timeoutMs, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(verifyReq, tag);
    }

    /**
     * Null-checked because verifyDialog is created lazily in showVerifyDialog. An error that
     * arrives before any dialog exists does nothing here.
     */
    final void dismissVerifyDialog() {
        if (verifyDialog != null && verifyDialog.isShowing()) {
            verifyDialog.dismiss();
        }
    }

    /**
     * Returns early when the activity is finishing, so no dialog is attached to a closing window.
     * One ProgressDialog is reused: a showing one is dismissed and shown again with fresh text, so
     * repeated requests do not stack dialogs. It is cancelable, so back hides it while the request
     * keeps running.
     */
    private void showVerifyDialog() {
        if (isFinishing()) {
            return;
        }
        if (verifyDialog == null) {
            verifyDialog = new ProgressDialog(this);
        }
        if (verifyDialog.isShowing()) {
            verifyDialog.dismiss();
        }
        verifyDialog.setTitle("Verifying details");
        verifyDialog.setMessage("Connecting to server...");
        verifyDialog.setCancelable(true);
        verifyDialog.show();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bodaboda);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);

        }

        sendButton = findViewById(R.id.btnSendMVISMS);
        backButton = findViewById(R.id.back);

        messageInput = findViewById(R.id.txtMessage);

        waitDialog= new ProgressDialog(this);
        waitDialog.setMessage("Please wait...");
        waitDialog.setCancelable(false);

        responseDialog= new ProgressDialog(this);
        responseDialog.setMessage("Please wait for it to send back the enquired response...");
        responseDialog.setCancelable(false);
        sendButton.setOnClickListener(new BodabodaSubmitClickListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);

    }

    /**
     * Shows only the text before the first "!~!" separator. For example, "Active!~!extra" shows
     * "Active", and a reply with no separator is shown whole. The Ok button hands this activity to
     * BodabodaDismissListener.
     */
    public void showStatusDialog() {
        String response = statusResponse.split("!~!")[0];
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("BODABODA CERTIFICATE STATUS");
        builder.setMessage(response);
        builder.setCancelable(true);

        builder.setPositiveButton("Ok", new BodabodaDismissListener(this));

        AlertDialog alert11 = builder.create();
        alert11.show();

    }
}
