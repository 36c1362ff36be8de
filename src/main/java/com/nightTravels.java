/*
 * Screen where the user enters a vehicle registration number to get its night-travel certificate
 * status. The click listener validates the input and calls requestStatus, which shows a progress
 * dialog and queues a Volley GET through AppController. The response and error listeners close
 * that dialog; the first shows the status in an alert and the second shows a toast. responseData
 * is the state they share: the response listener fills it before calling showResponse.
 */
package com;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.app.AppConfig;
import com.app.AppController;

import java.net.URLEncoder;

import ntsa.sebastian.com.ntsaenforcementmodule.application.R;

public class nightTravels extends AppCompatActivity {
    /**
     * Serves both as the log tag and as the tag the request is queued under.
     */
    static String TAG = "nightTravels";
    Button backButton;
    /**
     * Static, so it keeps the last raw input across instances of this screen.
     */
    public static String enteredText;
    public String registrationNumber;
    String responseData;
    Button sendButton;
    private ProgressDialog responseDialog;
    private ProgressDialog progressDialog;
    EditText messageInput;
    private ProgressDialog waitDialog;

    public nightTravels() {
        super();
        this.progressDialog = null;
    }

    // Lets the click listener start a request through the private sendRequest
    static void requestStatus(nightTravels activity, String vehicleNumber) {
        activity.sendRequest(vehicleNumber);
    }

    private void sendRequest(final String vehicleNumber) {
        this.showProgress();

        // The number is URL-encoded into the msg parameter after "NT:". URLEncoder.encode without
        // a charset uses the platform default encoding.
        com.android.volley.toolbox.JsonObjectRequest nightRequest = new com.android.volley.toolbox.JsonObjectRequest(com.android.volley.Request.Method.GET, AppConfig.QUERY_URL+"?msg=NT:"+URLEncoder.encode(vehicleNumber)+":API_KEY_PLACEHOLDER",
                null, new NightTravelsResponseListener(this), new NightTravelsErrorListener(this));

        AppController.getInstance().addToRequestQueue(nightRequest, nightTravels.TAG);
    }

    /**
     * Does nothing when no dialog was created or it is already closed, so listeners may call it
     * several times.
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
        // One dialog is created lazily and reused; an open one is closed first, so a second send
        // reshows the same dialog.
        if (this.progressDialog == null) {
            this.progressDialog = new ProgressDialog(this);
        }
        if (this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        this.progressDialog.setTitle("Verifying details");
        this.progressDialog.setMessage("Connecting to server...");
        // The user can close it with Back; nothing here cancels the queued request, so its
        // listener still runs.
        this.progressDialog.setCancelable(true);
        this.progressDialog.show();
    }

    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_night_travels);
        final ActionBar supportActionBar = this.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        this.sendButton = this.findViewById(R.id.btnSendNTSMS);
        this.backButton = this.findViewById(R.id.back);
        this.messageInput = this.findViewById(R.id.txtMessage);
        (this.waitDialog = new ProgressDialog(this)).setMessage("Please wait...");
        this.waitDialog.setCancelable(false);
        (this.responseDialog = new ProgressDialog(this)).setMessage("Please wait for it to send back the enquired response...");
        this.responseDialog.setCancelable(false);
        this.sendButton.setOnClickListener(new NightTravelsClickListener(this));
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
        // Only the text before the first "!~!" is shown, so "VALID!~!x" shows "VALID"; a reply
        // without the marker is shown whole.
        final String s = this.responseData.split("!~!")[0];
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("NIGHT TRAVEL CERTIFICATE STATUS");
        alertDialog.setMessage(s);
        alertDialog.setCancelable(true);
        alertDialog.setPositiveButton("Ok", new NightTravelsDismissListener(this));
        alertDialog.create().show();
    }
}
