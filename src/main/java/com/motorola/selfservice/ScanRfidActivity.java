/*
 * Scans a barcode with the BarcodeReader fragment, logs its display value and opens
 * ScanRfidResultActivity with that value as the "result" extra. The screen then closes.
 * Multi-barcode results are ignored, and denied camera permission closes the screen.
 */
package com.motorola.selfservice;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.vision.barcode.Barcode;

import info.androidhive.barcode.BarcodeReader;

import java.util.List;

import ntsa.sebastian.com.ntsaenforcementmodule.application.R;

public class ScanRfidActivity extends AppCompatActivity
  implements BarcodeReader.BarcodeReaderListener {

  BarcodeReader barcodeReader;

  @Override
  public void onScanned(Barcode barcode) {
    barcodeReader.playBeep();
    // The value is logged at error level and passed on unchanged.
    Log.e("Barcode Data",barcode.displayValue);
    Intent resultIntent=new Intent(this,ScanRfidResultActivity.class);
    resultIntent.putExtra("result", barcode.displayValue);
    startActivity(resultIntent);
    // Finishing removes the scanner from the back stack, so Back from the result skips it.
    finish();
  }

  @Override
  public void onScannedMultiple(List<Barcode> list) {

  }

  @Override
  public void onCameraPermissionDenied() {
    finish();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_scan_rfid);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    // onScanned relies on this lookup, since it calls playBeep on barcodeReader.
    barcodeReader = (BarcodeReader) getSupportFragmentManager().findFragmentById(R.id.barcode_scanner);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        // No return follows, so after finish the superclass decides the return value.
        this.finish();
    }

    return super.onOptionsItemSelected(item);
  }
}
