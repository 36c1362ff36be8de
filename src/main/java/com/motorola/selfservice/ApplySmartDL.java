package com.motorola.selfservice;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import ntsa.sebastian.com.ntsaenforcementmodule.application.R;

public class ApplySmartDL extends AppCompatActivity {

    private Button downloadButton;
    /**
     * If passed to DocumentDownloader, the saved file is named from the last '/' on, here
     * "/demo.pdf".
     */
    String documentUrl = "http://files.example/demo/demo.pdf";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_apply_smart_dl);

        downloadButton = findViewById(R.id.btnDownload);
        downloadButton.setOnClickListener(new ApplySmartDlClickListener(ApplySmartDL.this));
    }
}
