/*
 * Ok button handler for the night-travel status dialog; it only closes the dialog and leaves the
 * screen open.
 */
package com;

import android.content.DialogInterface;

class NightTravelsDismissListener implements DialogInterface.OnClickListener {
   final nightTravels activity;

   NightTravelsDismissListener(nightTravels nightTravelsActivity) {
      this.activity = nightTravelsActivity;
   }

   public void onClick(DialogInterface dialogInterface, int i) {
      dialogInterface.dismiss();
   }
}
