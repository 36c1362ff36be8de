/*
 * Lists road offences in a ListView backed by an OffenceAdapter that starts empty. onCreate shows
 * a blocking progress dialog and queues an untagged POST to AppConfig.URL_OFFENCES. The reply and
 * any error go to RoadUpdatesResponseListener and RoadUpdatesErrorListener, which receive this
 * activity.
 */
package com.motorola.selfservice;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.MenuItem;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.XmlParser;
import com.OffenceAdapter;
import com.app.AppConfig;
import com.app.AppController;

import java.util.ArrayList;

import ntsa.sebastian.com.ntsaenforcementmodule.application.R;

import org.w3c.dom.Document;

public class RoadUpdates extends AppCompatActivity {

  /**
   * content and document are not assigned in this class.
   */
  String content;
  Document document;
  XmlParser xmlParser;
  ListView offensesList;
  ProgressDialog progressDialog;
  OffenceAdapter offensesAdapter;

  /**
   * Starts at 1 and is not changed in this class.
   */
  int pageNumber = 1;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.offense_list);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
    }
    // Permits every operation on the main thread, including network and disk, for any SDK level
    // above Gingerbread.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
      // The policy applies to the calling thread, which in onCreate is the main thread.
      StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
      StrictMode.setThreadPolicy(policy);
    }
    xmlParser = new XmlParser();
    offensesList = findViewById(R.id.list);
    // The adapter starts with an empty list, so the screen shows no rows until items are added.
    offensesAdapter = new OffenceAdapter(this, new ArrayList<>());
    offensesList.setAdapter(offensesAdapter);
    progressDialog = new ProgressDialog(this);
    progressDialog.setMessage("Please wait..");
    progressDialog.setIndeterminate(true);
    progressDialog.setCancelable(false);
    // Shown before the request is queued. Because it cannot be cancelled, it stays up until code
    // dismisses it.
    progressDialog.show();

    // A POST with no tag. Replies and errors go to the RoadUpdates listeners.
    com.android.volley.toolbox.StringRequest offencesReq = new com.android.volley.toolbox.StringRequest(com.android.volley.Request.Method.POST, AppConfig.URL_OFFENCES,
      new RoadUpdatesResponseListener(this), new RoadUpdatesErrorListener(this)
    );

    AppController.getInstance().addToRequestQueue(offencesReq);

  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // Up closes the screen and reports the item as handled; other items go to the superclass.
      case android.R.id.home:
        this.finish();
        return true;
    }

    return super.onOptionsItemSelected(item);
  }

}
