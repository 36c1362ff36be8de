/*
 * Ok button handler for the sacco licensing dialog; it only closes the dialog.
 */
package com;

import android.content.DialogInterface;

class SaccoDismissListener implements DialogInterface.OnClickListener {
   final sacco activity;

   SaccoDismissListener(sacco saccoActivity) {
      this.activity = saccoActivity;
   }

   public void onClick(DialogInterface dialogInterface, int i) {
      dialogInterface.dismiss();
   }
}
