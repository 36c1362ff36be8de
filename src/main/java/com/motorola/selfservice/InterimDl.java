/*
 * Checks an interim driving licence by ID number through AppConfig.URL_SMS. onCreate binds the
 * input, the dialogs and the send button. InterimIdClickListener calls requestVerification, which
 * shows a connecting dialog and queues a JSON GET whose reply goes to InterimSmsResponseListener
 * or InterimDlErrorListener. showStatusDialog turns statusText into an alert whose OK button is
 * handled by InterimDlDismissListener. The flow follows InstructorLicense step for step apart from
 * the message prefix, the title and the listener classes, and the two keep separate static state.
 */
package com.motorola.selfservice;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.MVI;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.app.AppConfig;
import com.app.AppController;

import ntsa.sebastian.com.ntsaenforcementmodule.application.R;

import org.json.JSONObject;

public class InterimDl extends AppCompatActivity {
    /**
     * Static, so it is shared by every instance of this screen and kept after the screen finishes.
     */
    public static String idNumber;
    /**
     * Same tag value as InstructorLicense, so requests from both screens carry one queue tag.
     */
    static String mviTag = MVI.class.getSimpleName();
    /**
     * Read by showStatusDialog; if it is null there, the split throws NullPointerException.
     */
    String statusText;
    private int timeoutMs = 5000;
    Button backButton;
    public String cleanId;
    EditText messageInput;
    Button sendButton;
    private ProgressDialog waitDialog;
    private ProgressDialog responseDialog;
    /**
     * Stays null until the first showConnectDialog call creates it.
     */
    private ProgressDialog connectDialog = null;

    void requestVerification(String idnum) {
        showConnectDialog();
        // The ID sits between the fixed prefix INTERIMDL: and a fixed suffix in the msg query
        // parameter.
        Request<JSONObject> jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, AppConfig.URL_SMS + "?msg=INTERIMDL:" + idnum + ":SMS_GATEWAY_KEY", null, new InterimSmsResponseListener(this), new InterimDlErrorListener(this));
        // Each attempt first waits 5000 ms; the retry count and backoff come from the library
        // defaults.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(this.timeoutMs, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, mviTag);
    }

    final void hideConnectDialog() {
        // Covers the lazy creation, since before any request the dialog does not exist.
        if (this.connectDialog != null && this.connectDialog.isShowing()) {
            this.connectDialog.dismiss();
        }
    }

    private void showConnectDialog() {
        // Skipped once the activity is finishing, so no dialog is attached to a closing window.
        if (!isFinishing()) {
            if (this.connectDialog == null) {
                this.connectDialog = new ProgressDialog(this);
            }
            // Closes a dialog left from an earlier request before the text is applied again and
            // the dialog is shown.
            if (this.connectDialog.isShowing()) {
                this.connectDialog.dismiss();
            }
            this.connectDialog.setTitle("Verifying details");
            this.connectDialog.setMessage("Connecting to server...");
            // Cancelling hides the dialog only; the request keeps running and its listener still
            // fires.
            this.connectDialog.setCancelable(true);
            this.connectDialog.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interim_dl);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        this.sendButton = findViewById(R.id.btnSendMVISMS);
        this.backButton = findViewById(R.id.back);
        this.messageInput = findViewById(R.id.txtMessage);
        this.waitDialog = new ProgressDialog(this);
        this.waitDialog.setMessage("Please wait...");
        this.waitDialog.setCancelable(false);
        this.responseDialog = new ProgressDialog(this);
        this.responseDialog.setMessage("Please wait for it to send back the enquired response...");
        this.responseDialog.setCancelable(false);
        this.sendButton.setOnClickListener(new InterimIdClickListener(this));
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

    public void showStatusDialog() {
        // Only the part before the first "!~!" is shown, so "Issued!~!ref" displays "Issued".
        String[] statusArray = this.statusText.split("!~!");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("INTERIM DL STATUS");
        builder.setMessage(statusArray[0]);
        builder.setCancelable(true);
        builder.setPositiveButton("Ok", new InterimDlDismissListener(this));
        builder.create().show();
    }
}
