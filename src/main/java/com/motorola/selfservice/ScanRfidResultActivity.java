/*
 * Loads the scanned RFID value into a WebView when it is an http or https URL. JavaScript is
 * enabled and file access is disabled. The back button is handed to ScanRfidResultClickListener.
 */
package com.motorola.selfservice;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import ntsa.sebastian.com.ntsaenforcementmodule.application.R;

public class ScanRfidResultActivity extends AppCompatActivity {

    /**
     * Built and made non-cancelable but not shown anywhere in this class.
     */
    private ProgressDialog progressDialog;
    private WebView webView = null;
    String result;
    Button backButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_rfid_result);
        progressDialog =new ProgressDialog(this);
        progressDialog.setCancelable(false);
        backButton = findViewById(R.id.back);
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        Bundle extras = getIntent().getExtras();
        if(extras != null){
            // Stays null when the intent has no extras or no "result" key.
            result = extras.getString("result");
        }
        webView.getSettings().setAllowFileAccess(false);
        // isNetworkUrl is false for null, empty or non-http(s) values, and then nothing is loaded.
        if (URLUtil.isNetworkUrl(result)) {
            webView.loadUrl(result);
        }
        backButton.setOnClickListener(new ScanRfidResultClickListener(this));
    }
}
