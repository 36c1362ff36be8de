/*
 * Screen where the user enters a sacco name to check its licensing status. The click listener
 * checks for empty input and calls requestStatus, which shows a progress dialog and queues a
 * Volley GET through AppController. The response listener stores the reply in responseData and
 * calls showResponse; the error listener shows a toast. Both listeners close the progress dialog.
 */
package com;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.app.AppConfig;
import com.app.AppController;

import java.net.URLEncoder;

import ntsa.sebastian.com.ntsaenforcementmodule.application.R;

public class sacco extends AppCompatActivity {
    /**
     * Used as the log tag and as the tag the request is queued under.
     */
    static String TAG = "sacco";
    Button backButton;
    /**
     * Static, so the last entered name is shared across instances of this screen.
     */
    public static String enteredName;
    String responseData;
    Button sendButton;
    private ProgressDialog progressDialog;
    private ProgressDialog responseDialog;
    EditText messageInput;
    private ProgressDialog waitDialog;

    public sacco() {
        super();
        this.progressDialog = null;
    }

    // Lets the click listener start a request through the private sendRequest
    static void requestStatus(sacco activity, String saccoName) {
        activity.sendRequest(saccoName);
    }

    private void sendRequest(final String sacco_name) {
        this.showProgress();
        Log.e("Whole sms", AppConfig.QUERY_URL+"?msg=SACCO"+ URLEncoder.encode(sacco_name));
        // The name is URL-encoded after "SACCO:", so spaces become plus signs: "City Line" is sent
        // as "City+Line". No charset is given, so the platform default encoding is used.
        com.android.volley.toolbox.JsonObjectRequest saccoRequest = new com.android.volley.toolbox.JsonObjectRequest(com.android.volley.Request.Method.GET,
                AppConfig.QUERY_URL+"?msg=SACCO:"+URLEncoder.encode(sacco_name)+":API_KEY_PLACEHOLDER", null,
                new SaccoResponseListener(this),
                new SaccoErrorListener(this));
        AppController.getInstance().addToRequestQueue(saccoRequest, sacco.TAG);
    }

    /**
     * Does nothing if the dialog was never created or is already closed, so listeners may call it
     * more than once.
     */
    final void dismissProgress() {
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }

    private void showProgress() {
        // Shows no dialog once the activity is finishing.
        if (this.isFinishing()) {
            return;
        }
        // A single dialog is created on first use and reused; an open one is closed before being
        // set up and shown again.
        if (this.progressDialog == null) {
            this.progressDialog = new ProgressDialog(this);
        }
        if (this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        this.progressDialog.setTitle("Verifying details");
        this.progressDialog.setMessage("Connecting to server...");
        // The user can close it with Back; nothing here cancels the request, so its listener still
        // fires.
        this.progressDialog.setCancelable(true);
        this.progressDialog.show();
    }

    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_sacco);
        final ActionBar supportActionBar = this.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        this.sendButton = this.findViewById(R.id.btnSendSaccoSMS);
        this.backButton = this.findViewById(R.id.back);
        this.messageInput = this.findViewById(R.id.txtMessage);
        (this.waitDialog = new ProgressDialog(this)).setMessage("Please wait...");
        this.waitDialog.setCancelable(false);
        (this.responseDialog = new ProgressDialog(this)).setMessage("Please wait for it to send back the enquired response...");
        this.responseDialog.setCancelable(false);
        this.sendButton.setOnClickListener(new SaccoClickListener(this));
    }

    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        // The action-bar Up arrow closes this screen.
        if (menuItem.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    public void showResponse() {
        // Only the text before the first "!~!" is shown; a reply without that marker is shown in
        // full.
        final String s = this.responseData.split("!~!")[0];
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("SACCO LICENCING STATUS");
        alertDialog.setMessage(s);
        alertDialog.setCancelable(true);
        alertDialog.setPositiveButton("Ok", new SaccoDismissListener(this));
        alertDialog.create().show();
    }
}
