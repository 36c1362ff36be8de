/*
 * Turns a failed MVI request into a user message. It logs the error, closes the progress dialog,
 * then picks a toast by error type. It uses instanceof, so subclasses of each error type match
 * their branch.
 */
package com;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.VolleyLog;

class VerificationErrorListener implements com.android.volley.Response.ErrorListener {
   final MVI activity;

   VerificationErrorListener(MVI verificationActivity) {
      this.activity = verificationActivity;
   }

   public void onErrorResponse(com.android.volley.VolleyError volleyError) {
      VolleyLog.d(MVI.TAG, "Error: " + volleyError.getMessage());
      this.activity.dismissProgress();
      Context applicationContext;
      String message;
      // Order matters: in Volley, NoConnectionError extends NetworkError, so it must be tested
      // first, or offline failures would get the general network message.
      if (volleyError instanceof com.android.volley.TimeoutError) {
         // Only the timeout toast uses the activity itself as its context; the other toasts use
         // the application context.
         applicationContext = this.activity;
         message = "Sorry! Seems like it's taking too long to connect. Try again";
      } else if (volleyError instanceof com.android.volley.NoConnectionError) {
         applicationContext = this.activity.getApplicationContext();
         message = "Oops. No Internet Connection! Check your data connection";
      } else if (volleyError instanceof com.android.volley.ServerError) {
         applicationContext = this.activity.getApplicationContext();
         message = "Oops. Server Error! Contact the System Administrator";
      } else if (volleyError instanceof com.android.volley.NetworkError) {
         Log.e("Response", "Login Error: " + volleyError.getMessage());
         applicationContext = this.activity.getApplicationContext();
         message = "Oops. Network Error! Check your network Connectivity";
      } else {
         applicationContext = this.activity.getApplicationContext();
         message = "An error has occurred. Please try again later";
      }
      Toast.makeText(applicationContext, message, Toast.LENGTH_LONG).show();
   }
}
