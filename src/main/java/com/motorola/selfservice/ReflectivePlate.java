/*
 * Shows the how-to guide for reflective plates. Its document address is set from AppConfig per
 * instance, and onCreate gives the activity itself to the download button's click listener.
 */
package com.motorola.selfservice;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.app.AppConfig;

import ntsa.sebastian.com.ntsaenforcementmodule.application.R;

/**
 * How-to guide screen in ApplySmartDL's shape: its download button fetches this guide's document.
 */
public class ReflectivePlate extends AppCompatActivity {

    private Button downloadButton;
    /**
     * Package-private, so classes in this package can reach it. The name is appended to the
     * documents folder of whichever host AppConfig chose.
     */
    String documentUrl = AppConfig.URL_DOCUMENTS + "reflective_plates.pdf";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same layout as the other guide screens; without a btnDownload view in it, the listener
        // line below throws.
        setContentView(R.layout.content_apply_smart_dl);

        downloadButton = findViewById(R.id.btnDownload);
        downloadButton.setOnClickListener(new ReflectivePlateClickListener(ReflectivePlate.this));
    }
}
