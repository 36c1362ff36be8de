/*
 * Checks a driving licence by ID number. DrivingLicenceClickListener reads the typed ID and the
 * checked ID type, then calls queryAlienLicence for the "Alien" type or queryLicence otherwise.
 * Each query shows the verify dialog and queues a GET request whose msg parameter carries the ID.
 * For the ordinary query, DrivingLicenceResponseListener stores the reply in smsResponse, then
 * opens ValidDl or InvalidDl or calls showNotFoundDialog. The alien query uses
 * LicenceResponseListener and LicenceErrorListener instead. The static fields licenceClasses and
 * expiryDate carry results past this activity.
 */
package com.motorola.selfservice;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.app.AppController;

import ntsa.sebastian.com.ntsaenforcementmodule.application.R;

import org.json.JSONObject;

public class DrivingLicence extends AppCompatActivity {

    EditText messageInput;
    Button sendButton;
    Button backButton;
    private ProgressDialog verifyDialog = null;
    private ProgressDialog waitDialog;
    private ProgressDialog responseDialog;
    /**
     * Static, so the last raw ID typed stays readable without an instance. The click listener
     * overwrites it on every press.
     */
    static public String idNumber;
    String smsResponse;
    RadioButton selectedIdType;
    RadioGroup idTypeGroup;
    /**
     * The ID with all whitespace removed by the click listener; this is the value that goes into
     * the query URL.
     */
    public String cleanIdNumber;
    private int timeoutMs = 5000;
    /**
     * Static, so the value stays readable after this activity finishes.
     * DrivingLicenceResponseListener sets both licenceClasses and expiryDate just before starting
     * ValidDl, and they keep those values until the next valid reply.
     */
    static public String licenceClasses;
    static public String expiryDate;
    static String tag = DrivingLicence.class.getSimpleName();

    /**
     * Builds serverUrl + "?msg=DL:<id>:SERVICE_KEY". For example, "12345678" gives
     * "?msg=DL:12345678:SERVICE_KEY".
     */
    void queryLicence(String id) {
        showVerifyDialog();
        com.android.volley.Request<JSONObject> verifyReq = new com.android.volley.toolbox.JsonObjectRequest(com.android.volley.Request.Method.GET,
                com.app.AppConfig.serverUrl + "?msg=DL" + ":" + id + ":" + "SERVICE_KEY", null, new DrivingLicenceResponseListener(DrivingLicence.this),
                new DrivingLicenceErrorListener(DrivingLicence.this));
        // Each attempt waits 5000 ms, and Volley's single default retry waits 10000 ms at backoff
        // multiplier 1.
        verifyReq.setRetryPolicy(new DefaultRetryPolicy(timeoutMs, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(verifyReq, tag);
    }

    /**
     * Builds the same request with "A" put before the ID, so "12345678" gives
     * "?msg=DL:A12345678:SERVICE_KEY". Replies go to the Licence listeners, not the DrivingLicence
     * ones.
     */
    void queryAlienLicence(String id) {
        showVerifyDialog();
        com.android.volley.Request<JSONObject> verifyReq = new com.android.volley.toolbox.JsonObjectRequest(com.android.volley.Request.Method.GET,
                com.app.AppConfig.serverUrl + "?msg=DL" + ":" + "A" + id + ":" + "SERVICE_KEY", null, new com.motorola.selfservice.LicenceResponseListener(DrivingLicence.this),
                new LicenceErrorListener(DrivingLicence.this));
        verifyReq.setRetryPolicy(new DefaultRetryPolicy(timeoutMs, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(verifyReq, tag);
    }

    /**
     * verifyDialog stays null until the first showVerifyDialog call, hence the null check. The
     * isShowing check makes repeated calls from a listener do nothing.
     */
    final void dismissVerifyDialog() {
        if (verifyDialog != null && verifyDialog.isShowing()) {
            verifyDialog.dismiss();
        }
    }

    /**
     * Does nothing while the activity is finishing. Otherwise it reuses the single dialog, hiding
     * a showing one before setting fresh text, so two queries never stack dialogs. It is
     * cancelable, so back hides it but does not stop the request.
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
        setContentView(R.layout.activity_driving_licence);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);

        }

        sendButton = findViewById(R.id.btnSendMVISMS);
        backButton = findViewById(R.id.back);

        messageInput = findViewById(R.id.txtMessage);

        responseDialog = new ProgressDialog(this);
        responseDialog.setMessage("Please wait...");
        responseDialog.setCancelable(false);

        waitDialog = new ProgressDialog(this);
        waitDialog.setMessage("Please wait for it to send back the enquired response...");
        waitDialog.setCancelable(false);




        // The checked button is read once here and again on every click, so a selection changed
        // after start-up is still seen at submit time.
        idTypeGroup = findViewById(R.id.radiogrup);

        // get selected radio button from radioGroup
        int selectedId = idTypeGroup.getCheckedRadioButtonId();

        // find the radiobutton by returned id
        selectedIdType = findViewById(selectedId);
        sendButton.setOnClickListener(new DrivingLicenceClickListener(DrivingLicence.this));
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
     * DrivingLicenceResponseListener calls this when the reply contains "not found" after its
     * first character. It logs smsResponse before showing the dialog. The CANCEL button hands this
     * activity to LicenceDialogListener.
     */
    public void showNotFoundDialog() {
        Log.e("Sms Response", smsResponse);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("DRIVING LICENCE UPDATE");
        builder.setMessage("Driving License not found. Seems like you do not have one. If not so, please visit the nearest NTSA office to have your record captured in the system. Carry the Original Driving License and the national ID. THANK YOU");
        builder.setCancelable(true);

        builder.setPositiveButton("CANCEL", new LicenceDialogListener(DrivingLicence.this));

        AlertDialog alert11 = builder.create();
        alert11.show();

    }
}
