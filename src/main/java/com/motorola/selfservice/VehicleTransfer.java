/*
 * Shows the how-to guide for vehicle transfer. Its document address is set from AppConfig when the
 * instance is made, and onCreate passes the activity to the download button's click listener.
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
public class VehicleTransfer extends AppCompatActivity {

    private Button downloadButton;
    /**
     * Package-private, so classes in this package can reach it. The file name follows the
     * documents folder of whichever host AppConfig picked.
     */
    String url = AppConfig.URL_DOCUMENTS + "vehicle_transfer.pdf";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same layout as the other guide screens; a missing btnDownload view makes the next line
        // throw.
        setContentView(R.layout.content_apply_smart_dl);

        downloadButton = findViewById(R.id.btnDownload);
        downloadButton.setOnClickListener(new VehicleTransferClickListener(VehicleTransfer.this));
    }
}
