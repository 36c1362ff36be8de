/*
 * Checks the registration number typed on the night-travel screen. If it passes, the status
 * request starts; if not, a toast names the problem. All whitespace is stripped before the checks.
 */
package com;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

class NightTravelsClickListener implements View.OnClickListener {
   final nightTravels activity;

   NightTravelsClickListener(nightTravels nightTravelActivity) {
      this.activity = nightTravelActivity;
   }

   public void onClick(View view) {
      Context context;
      String message;
      // The raw text goes into the static nightTravels.enteredText, which all instances share;
      // only the stripped copy is sent.
      nightTravels.enteredText = this.activity.messageInput.getText().toString();
      this.activity.registrationNumber = nightTravels.enteredText.replaceAll("\\s+", "");
      // Length is taken from the number that is sent, spaces removed: "KAB 123C" counts 7.
      int length = this.activity.registrationNumber.length();
      // Input made only of spaces also lands here, since stripping leaves an empty string.
      if (this.activity.registrationNumber.equals("")) {
         context = this.activity.getBaseContext();
         message = "You have not entered the vehicle Registration number";
      } else if (length < 6 || length > 8) {
         context = this.activity.getBaseContext();
         message = "Wrong Registration Number";
      } else {
         nightTravels.requestStatus(this.activity, this.activity.registrationNumber);
         return;
      }
      Toast.makeText(context, message, Toast.LENGTH_LONG).show();
   }
}
