package com.motorola.selfservice;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import info.androidhive.barcode.BarcodeReader;

import java.util.List;

import ntsa.sebastian.com.ntsaenforcementmodule.application.R;

/**
 * Scans an e-sticker and opens ScanEstickerResultActivity with barcode.c as the "result" extra.
 */
public class ScanEsticker extends AppCompatActivity
  implements BarcodeReader.a_2 {

  BarcodeReader barcodeReader;

    @Override
    public void a(com.b.a.a.e.a.a_2 barcode) {

        barcodeReader.ia();
        Intent resultIntent=new Intent(this,ScanEstickerResultActivity.class);
        resultIntent.putExtra("result", barcode.c);
        startActivity(resultIntent);
        // Finishing removes the scanner from the back stack, so Back from the result does not
        // return here.
        finish();
    }

    @Override
    public void a(List<com.b.a.a.e.a.a_2> list) {

    }

    @Override
    public void e() {
       // Closes the scanner.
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
                    // There is no return here, so after finish() the home case also falls through
                    // to super.
                    this.finish();
            }

            return super.onOptionsItemSelected(item);
        }
}
