/*
 * Decides after the Welcome version check whether to go on to Options or ask for an update. The
 * reply text is logged and the progress dialog hidden. A reply containing "V2" starts Options; any
 * other reply shows a cancelable alert asking the user to update.
 */
package com.motorola.selfservice;

import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;

import com.Options;

class SubmitResponseListener implements com.android.volley.Response.Listener<String> {
  final Welcome welcome;
  SubmitResponseListener(Welcome welcome) {
    this.welcome = welcome;
  }
  @Override
  public void onResponse(String s) {
    Log.d(Welcome.TAG, "Submit Response: " + s.toString());
    Log.e("Submit Response: ", s.toString());
    // Hidden before either branch, so no progress dialog stays over Options or the alert.
    welcome.hideProgress();
    // "V2" anywhere in the reply, at its start too, opens Options.
    if(s.indexOf("V2")>=0) {
      Intent options = new Intent(welcome, Options.class);
      welcome.startActivity(options);
    } else {
      AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(welcome);
      alertDialogBuilder.setTitle("Roadways Self Service App");
      alertDialogBuilder.setMessage("You are not running the latest app version.\nPlease update your Roadways App by visiting the Google playstore and click update.\n");
      alertDialogBuilder.setCancelable(true);
      // DialogOkListener receives this response listener, not the Welcome activity.
      alertDialogBuilder.setPositiveButton("OK", new DialogOkListener(this));
      alertDialogBuilder.create().show();
    }
  }
}
