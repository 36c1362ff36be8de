package com.motorola.selfservice;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import info.androidhive.barcode.BarcodeReader;

import java.util.List;

import ntsa.sebastian.com.ntsaenforcementmodule.application.R;

/**
 * Same flow as ScanEsticker, but it opens ScanRfidResultActivity and logs the raw barcode text.
 */
public class ScanRfidActivity extends AppCompatActivity
  implements BarcodeReader.a_2 {

  BarcodeReader barcodeReader;

  @Override
  public void a(com.b.a.a.e.a.a_2 barcode) {
    barcodeReader.ia();
    Log.e("Barcode Data",barcode.c);
    Intent resultIntent=new Intent(this,ScanRfidResultActivity.class);
    resultIntent.putExtra("result", barcode.c);
    startActivity(resultIntent);
    // Finishing keeps the scanner off the back stack once a result is shown.
    finish();
  }

  @Override
  public void a(List<com.b.a.a.e.a.a_2> list) {

  }

  @Override
  public void e() {
    finish();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_scan_rfid);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    barcodeReader = (BarcodeReader) getSupportFragmentManager().findFragmentById(R.id.barcode_scanner);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        // There is no return, so this falls through to super after finishing.
        this.finish();
    }

    return super.onOptionsItemSelected(item);
  }
}
