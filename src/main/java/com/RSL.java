/*
 * Looks up a registration's RSL status from a server. The send button's listener calls queryRsl,
 * which shows a progress dialog and queues a Volley GET request with RegistrationResponseListener
 * and RegistrationErrorListener. showStatusDialog then shows the first part of responseData. The
 * scan button gets a ScanRfidClickListener.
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

import com.app.AppConfig;
import com.app.AppController;

import ntsa.sebastian.com.ntsaenforcementmodule.application.R;

public class RSL extends AppCompatActivity {

        /**
         * A public static holder for the raw registration text, shared across this class's
         * instances.
         */
        public static String rawRegistration;
        static String TAG = sacco.class.getSimpleName();
        /**
         * Created on first use and then reused, so at most one progress dialog belongs to this
         * screen.
         */
        private ProgressDialog progressDialog = null;
        Button sendSmsButton;
        Button scanButton;
        Button backButton;
        EditText messageInput;
        private ProgressDialog responseDialog;
        private ProgressDialog waitDialog;
        /**
         * Expected to be set before showStatusDialog runs, since that method splits it without a
         * null check.
         */
        String responseData;

        /**
         * Public field for the registration value, read from outside the class.
         */
        public String registrationNumber;

        /**
         * Package-visible and final so other classes in the package can close the dialog. Calling
         * it when nothing is shown does nothing.
         */
        final void dismissProgress() {
           if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }

        private void showProgress() {
            // Showing a dialog on a finishing activity risks a window error, so the method returns
            // without doing anything.
            if (isFinishing()) {
                return;
            }
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
            }
            // Resetting a dialog that is already showing avoids two overlapping progress dialogs
            // after quick repeated taps.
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
            setContentView(R.layout.activity_rsl);
           // Up navigation is enabled only when the theme provides an action bar.
           androidx.appcompat.app.ActionBar ab = getSupportActionBar();
            if (ab != null) {
                ab.setDisplayHomeAsUpEnabled(true);
            }
            // These view ids come from activity_rsl and differ from the MVI screen's buttons.
            sendSmsButton = findViewById(R.id.btnSendRSLSMS);
            scanButton = findViewById(R.id.btnScanRSL);
            backButton = findViewById(R.id.back);
            messageInput = findViewById(R.id.txtMessage);
            waitDialog = new ProgressDialog(this);
            waitDialog.setMessage("Please wait...");
            waitDialog.setCancelable(false);
            responseDialog = new ProgressDialog(this);
            responseDialog.setMessage("Please wait for it to send back the enquired response...");
            responseDialog.setCancelable(false);

            sendSmsButton.setOnClickListener(new RegistrationSearchClickListener(this));
            scanButton.setOnClickListener(new ScanRfidClickListener(this));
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
         * The parameter hides the static field of the same name. Uri.encode percent-encodes it so
         * reserved URL characters cannot split the msg value. No retry policy is set here, so
         * Volley's default timeout and retries apply.
         */
        void queryRsl(String rawRegistration) {
            showProgress();
            com.android.volley.toolbox.JsonObjectRequest rslReq = new com.android.volley.toolbox.JsonObjectRequest(com.android.volley.Request.Method.GET,
                    AppConfig.QUERY_URL + "?msg=RSL:" + Uri.encode(rawRegistration) + ":L3ANT5A" , null,
                    new RegistrationResponseListener(this), new RegistrationErrorListener(this));
            // The request goes on the app-wide queue under the tag held in TAG.
            AppController.getInstance().addToRequestQueue(rslReq, TAG);
        }

        public void showStatusDialog() {

            // Only the text before the first "!~!" is displayed. For example, "ACTIVE!~!x" shows
            // "ACTIVE", and text without the separator is shown in full.
            String statusString = responseData.split("!~!")[0];
            AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
            builder1.setTitle("RSL STATUS");
            builder1.setMessage(statusString);
            builder1.setCancelable(true);
            // The dialog can be closed with Ok, which runs RegistrationDismissListener, or by
            // cancelling, which skips that listener.
            builder1.setPositiveButton("Ok", new RegistrationDismissListener(this));
            AlertDialog alert11 = builder1.create();
            alert11.show();
        }
}
