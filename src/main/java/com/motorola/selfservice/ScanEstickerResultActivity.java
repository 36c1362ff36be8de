/*
 * Shows the scanned e-sticker value in a WebView with JavaScript on and file access off. The value
 * comes from the "result" extra and is loaded only when it is an http or https URL. The back
 * button is handed to ScanEstickerResultClickListener.
 */
package com.motorola.selfservice;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.MVI;

import ntsa.sebastian.com.ntsaenforcementmodule.application.R;

public class ScanEstickerResultActivity extends AppCompatActivity {

  /**
   * The tag takes MVI's simple name, not this class's.
   */
  private static final String TAG = MVI.class.getSimpleName();
  /**
   * Created and set non-cancelable, but never shown in this class.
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
            // result stays null when there are no extras or no "result" key.
            result = extras.getString("result");
        }
        webView.getSettings().setAllowFileAccess(false);
        // URLUtil.isNetworkUrl returns false for null or empty input, so in those cases and for
        // non-http(s) text the WebView stays blank.
        if (URLUtil.isNetworkUrl(result)) {
            webView.loadUrl(result);
        }
        backButton.setOnClickListener(new ScanEstickerResultClickListener(this));
    }
}
