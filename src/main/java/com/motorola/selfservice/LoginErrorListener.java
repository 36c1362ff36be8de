/*
 * Turns a Volley failure from the instructor licence request into a toast. It closes the connect
 * dialog first, then picks a message by the error's class.
 */
package com.motorola.selfservice;

import android.util.Log;
import android.widget.Toast;

class LoginErrorListener implements com.android.volley.Response.ErrorListener {
  final InstructorLicense license;

  LoginErrorListener(InstructorLicense license) {
    this.license = license;
  }

  @Override
  public void onErrorResponse(com.android.volley.VolleyError error) {
    Toast toast;
    com.android.volley.VolleyLog.d(InstructorLicense.mviTag, "Error: " + error.getMessage());
    // The dialog is closed before the class checks, so it closes for every kind of error.
    license.hideConnectDialog();
    if (error instanceof com.android.volley.TimeoutError) {
      // This branch uses the activity as the toast context, while the other branches use the
      // application context.
      toast = Toast.makeText(license, "Sorry! Seems like it's taking too long to " +
              "connect. Try again",
        Toast.LENGTH_LONG);
      toast.show();
    } else if (error instanceof com.android.volley.NoConnectionError) {
      toast = Toast.makeText(license.getApplicationContext(),
        "Oops. No Internet Connection!" + " Check your data connection",
        Toast.LENGTH_LONG);
      toast.show();
    } else if (error instanceof com.android.volley.ServerError) {
      toast = Toast.makeText(license.getApplicationContext(),
        "Oops. Server Error! Contact the System Administrator",
        Toast.LENGTH_LONG);
      toast.show();
    } else if (error instanceof com.android.volley.NetworkError) {
      Log.e("Response", "Login Error: " + error.getMessage());
      toast = Toast.makeText(license.getApplicationContext(),
        "Oops. Network Error! Check your network Connectivity",
        Toast.LENGTH_LONG);
      toast.show();
    } else {
      toast = Toast.makeText(license.getApplicationContext(),
        "An error has occurred. Please try again later",
        Toast.LENGTH_LONG);
      toast.show();
    }
  }
}
