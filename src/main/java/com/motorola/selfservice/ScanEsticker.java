/*
 * Waits for the BarcodeReader fragment in the layout to report a scan, then hands the value to
 * ScanEstickerResultActivity and closes. Denied camera permission also closes the screen, and
 * multi-barcode results are ignored. barcodeReader is looked up in onCreate and must be set before
 * onScanned uses it.
 */
package com.motorola.selfservice;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.vision.barcode.Barcode;

import info.androidhive.barcode.BarcodeReader;

import java.util.List;

import ntsa.sebastian.com.ntsaenforcementmodule.application.R;

/**
 * Scans an e-sticker and opens ScanEstickerResultActivity with barcode.displayValue as the
 * "result" extra.
 */
public class ScanEsticker extends AppCompatActivity
  implements BarcodeReader.BarcodeReaderListener {

  BarcodeReader barcodeReader;

    @Override
    public void onScanned(Barcode barcode) {

        // Beeps before the result screen starts, so the sound confirms the scan.
        barcodeReader.playBeep();
        Intent resultIntent=new Intent(this,ScanEstickerResultActivity.class);
        resultIntent.putExtra("result", barcode.displayValue);
        startActivity(resultIntent);
        // Finishing here means Back from the result screen does not return to the scanner.
        finish();
    }

    @Override
    public void onScannedMultiple(List<Barcode> list) {

    }

    @Override
    public void onCameraPermissionDenied() {
       // Without camera access the scanner cannot work, so the screen closes.
       finish();
    }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_scan_rfid);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    // The cast assumes the R.id.barcode_scanner fragment is a BarcodeReader; onScanned calls
    // playBeep on it.
    barcodeReader = (BarcodeReader) getSupportFragmentManager().findFragmentById(R.id.barcode_scanner);
  }

    @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            switch (item.getItemId()) {
                case android.R.id.home:
                    // The screen finishes, then execution falls through to the superclass, whose
                    // result is returned.
                    this.finish();
            }

            return super.onOptionsItemSelected(item);
        }
}
