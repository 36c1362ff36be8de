/*
 * Looks up a vehicle's MVI status on a server using a registration number typed into the screen.
 * The send button's listener validates the input and calls queryMvi, which shows a progress dialog
 * and queues a Volley GET request. MviResponseListener then stores the reply in responseData,
 * closes the progress dialog and calls showStatusDialog. The scan button opens the e-sticker
 * scanner instead.
 */
package com;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.app.AppConfig;
import com.app.AppController;

import ntsa.sebastian.com.ntsaenforcementmodule.application.R;

import org.json.JSONObject;

public class MVI extends AppCompatActivity {

    /**
     * Written by the send listener with the raw text from messageInput, before whitespace is
     * removed.
     */
    public static String rawRegistration;
    static String TAG = "MVI";
    /**
     * A single dialog that is created lazily and reused for every query, so only one progress
     * dialog exists per screen.
     */
    private ProgressDialog progressDialog = null;
    Button sendSmsButton;
    Button scanButton;
    Button backButton;
    EditText messageInput;
    private ProgressDialog responseDialog;
    private ProgressDialog waitDialog;
    String responseData;
    private int timeoutMs = 5000;

    /**
     * The typed registration with all whitespace removed; this value is what gets validated and
     * sent.
     */
    public String registrationNumber;

    /**
     * Called by the response listener, sometimes more than once for the same reply; the isShowing
     * check makes any extra call do nothing.
     */
    final void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private void showProgress() {
        // No dialog is shown once the activity is finishing, because its window may already be
        // gone.
        if (isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        // Dismissing first means repeated taps reset the one dialog instead of stacking several.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog.setTitle("Verifying details");
        progressDialog.setMessage("Connecting to server...");
        progressDialog.setCancelable(true);
        progressDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mvi);
       androidx.appcompat.app.ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
        }
        sendSmsButton = findViewById(R.id.btnSendMVISMS);
        scanButton = findViewById(R.id.btnScanEsticker);
        backButton = findViewById(R.id.back);
        messageInput = findViewById(R.id.txtMessage);
        waitDialog = new ProgressDialog(this);
        waitDialog.setMessage("Please wait...");
        waitDialog.setCancelable(false);
        responseDialog = new ProgressDialog(this);
        responseDialog.setMessage("Please wait for it to send back the enquired response...");
        responseDialog.setCancelable(false);

        sendSmsButton.setOnClickListener(new MviSendClickListener(this));
        scanButton.setOnClickListener(new MviScanClickListener(this));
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

    /**
     * The parameter hides the static field with the same name; the send listener passes the
     * whitespace-stripped number. Uri.encode percent-encodes the value so characters such as ':'
     * or '&' in it cannot break the msg query parameter.
     */
    void queryMvi(String rawRegistration) {
        showProgress();
        com.android.volley.Request<JSONObject> mviReq = new com.android.volley.toolbox.JsonObjectRequest(com.android.volley.Request.Method.GET,
                AppConfig.QUERY_URL + "?msg=MVI:" + Uri.encode(rawRegistration) + ":L3ANT5A" , null,
                new MviResponseListener(this), new VerificationErrorListener(this));
        // Each attempt waits timeoutMs (5000 ms) and uses Volley's default retry count and backoff
        // multiplier.
        mviReq.setRetryPolicy(new DefaultRetryPolicy(timeoutMs, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Tagging the request with "MVI" lets requests from this screen be found in the shared
        // queue by that tag.
        AppController.getInstance().addToRequestQueue(mviReq, TAG);
    }

    public void showStatusDialog() {

        // Only the text before the first "!~!" separator is shown. For example, "VALID!~!rest"
        // displays "VALID", and a reply with no separator is shown whole.
        String statusString = responseData.split("!~!")[0];
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setTitle("MVI STATUS");
        builder1.setMessage(statusString);
        builder1.setCancelable(true);
        builder1.setPositiveButton("Ok", new VerificationDismissListener(this));
        AlertDialog alert11 = builder1.create();
        alert11.show();

    }
}
