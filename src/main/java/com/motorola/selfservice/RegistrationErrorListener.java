/*
 * Turns a Volley failure from the Welcome registration request into a toast, after logging it and
 * hiding Welcome's progress dialog. Timeout and no-connection errors show Volley's own message.
 * Auth, server, network and parse errors show fixed messages, and any other error shows nothing.
 */
package com.motorola.selfservice;

import android.util.Log;
import android.widget.Toast;

class RegistrationErrorListener implements com.android.volley.Response.ErrorListener {
  final Welcome welcome;
  RegistrationErrorListener(Welcome welcome) {
    this.welcome = welcome;
  }
  @Override
  public void onErrorResponse(com.android.volley.VolleyError error) {
    Toast toast;
    // Logged for every error before any class check, including the errors that get no toast.
    Log.e(Welcome.TAG, "Registration Error: " + error.getMessage());
    // Progress is hidden first, so even the silent branch below leaves no dialog open.
    welcome.hideProgress();
    if (error instanceof com.android.volley.TimeoutError) {
      // Shows error.getMessage() as is rather than fixed wording, so the text depends on what
      // Volley put in the error.
      toast = Toast.makeText(welcome.getApplicationContext(), error.getMessage(),
        Toast.LENGTH_LONG);
      toast.show();
    } else if (error instanceof com.android.volley.NoConnectionError) {
      toast = Toast.makeText(welcome.getApplicationContext(), error.getMessage(),
        Toast.LENGTH_LONG);
      toast.show();
    } else if (error instanceof com.android.volley.AuthFailureError) {
      toast = Toast.makeText(welcome.getApplicationContext(),
        "Oops. Authentication Error!. Try again later",
        Toast.LENGTH_LONG);
      toast.show();
    } else if (error instanceof com.android.volley.ServerError) {
      toast = Toast.makeText(welcome.getApplicationContext(), "Oops. Server Error. Try again later",
        Toast.LENGTH_LONG);
      toast.show();
    } else if (error instanceof com.android.volley.NetworkError) {
      Log.e("Response", "Login Error: " + error.getMessage());
      toast = Toast.makeText(welcome.getApplicationContext(),
        "Oops. Network Error! Check your network Connectivity",
        Toast.LENGTH_LONG);
      toast.show();
    } else if (error instanceof com.android.volley.ParseError) {
      toast = Toast.makeText(welcome.getApplicationContext(),
        "Oops. Parse Error! Contact the system Admin",
        Toast.LENGTH_LONG);
      toast.show();
    } else {
      // Any other VolleyError type, such as a plain VolleyError, returns with no toast.
      return;
    }

  }
}
