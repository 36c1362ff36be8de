package com.motorola.selfservice;

import android.util.Log;
import android.widget.Toast;

/**
 * Turns each listed error type from a failed registration request into a toast.
 */
class RegistrationErrorListener implements com.a.a.s.a_2 {
  final Welcome welcome;
  RegistrationErrorListener(Welcome welcome) {
    this.welcome = welcome;
  }
  @Override
  public void a(com.a.a.x error) {
    Toast toast;
    Log.e(Welcome.TAG, "Registration Error: " + error.getMessage());
    // The first two branches show the error's own message, and the later ones show fixed text.
    if (error instanceof com.a.a.w) {
      toast = Toast.makeText(welcome.getApplicationContext(), error.getMessage(),
        Toast.LENGTH_LONG);
      toast.show();
    } else if (error instanceof com.a.a.n) {
      toast = Toast.makeText(welcome.getApplicationContext(), error.getMessage(),
        Toast.LENGTH_LONG);
      toast.show();
    } else if (error instanceof com.a.a.a_2) {
      toast = Toast.makeText(welcome.getApplicationContext(),
        "Oops. Authentication Error!. Try again later",
        Toast.LENGTH_LONG);
      toast.show();
    } else if (error instanceof com.a.a.v) {
      toast = Toast.makeText(welcome.getApplicationContext(), "Oops. Server Error. Try again later",
        Toast.LENGTH_LONG);
      toast.show();
    } else if (error instanceof com.a.a.l) {
      // This branch also logs under the "Response" tag.
      Log.e("Response", "Login Error: " + error.getMessage());
      toast = Toast.makeText(welcome.getApplicationContext(),
        "Oops. Network Error! Check your network Connectivity",
        Toast.LENGTH_LONG);
      toast.show();
    } else if (error instanceof com.a.a.o) {
      toast = Toast.makeText(welcome.getApplicationContext(),
        "Oops. Parse Error! Contact the system Admin",
        Toast.LENGTH_LONG);
      toast.show();
    } else {
      // Any other error type ends here, with only the log line above.
      return;
    }

  }
}
