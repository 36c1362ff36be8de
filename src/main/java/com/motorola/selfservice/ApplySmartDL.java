/*
 * Shows a screen with a download button, and gives this activity to ApplySmartDlClickListener to
 * handle the click.
 */
package com.motorola.selfservice;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.app.AppConfig;

import ntsa.sebastian.com.ntsaenforcementmodule.application.R;

public class ApplySmartDL extends AppCompatActivity {

    private Button downloadButton;
    /**
     * Built once for each instance by appending "demo.pdf" to AppConfig.URL_DOCUMENTS. It is
     * package-private, so code in this package that holds the activity can read it.
     */
    String documentUrl = AppConfig.URL_DOCUMENTS + "demo.pdf";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_apply_smart_dl);

        downloadButton = findViewById(R.id.btnDownload);
        downloadButton.setOnClickListener(new ApplySmartDlClickListener(ApplySmartDL.this));
    }
}
