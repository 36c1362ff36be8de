/*
 * Sets up a form with a registration field, a send button and a floating button, each routed to
 * its own Overspeeding listener. searchVehicle wraps a registration number and a telephone number
 * in an OverspeedingRequest and queues it on the shared AppController queue. Results come back
 * through the response and error listeners, which hold this activity.
 */
package com.motorola.selfservice;

import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.app.AppConfig;
import com.app.AppController;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ntsa.sebastian.com.ntsaenforcementmodule.application.R;

public class Overspeeding extends AppCompatActivity {
  /**
   * Static and public, so a value stored here is shared by every instance and visible outside the
   * package.
   */
  public static String rawRegistration;
  static String TAG = Overspeeding.class.getSimpleName();
  /**
   * Set from the system telephony service in onCreate; it stays null until then.
   */
  TelephonyManager telephonyManager;
  EditText regNoField;
  Button sendButton;
  String regNo;

  /**
   * Builds the POST request and queues it under the "req_login" tag. Replies and errors
   * go to the Overspeeding listeners, which receive this activity.
   */
  void searchVehicle(final String registrationNumber, final String telephonenumber) {

    com.android.volley.Request<String> searchReq = new OverspeedingRequest(this,
            com.android.volley.Request.Method.POST, AppConfig.URL_OVERSPEEDING, new OverspeedingResponseListener(this), new OverspeedingErrorListener(this),registrationNumber,telephonenumber
     );
    //add request to the queue
    AppController.getInstance().addToRequestQueue(searchReq, "req_login");
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_overspeeding);
    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);

    sendButton = findViewById(R.id.btnSendVsearch);
    regNoField = findViewById(R.id.txtRegno);
      // All fields are assigned before the listeners are created and attached, so a click always
      // finds them set.
      telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
    sendButton.setOnClickListener(new OverspeedingClickListener(this));
    FloatingActionButton fab = findViewById(R.id.fab);
    fab.setOnClickListener(new OverspeedingSnackbarListener(this));
  }

}
