/*
 * Dialog button handler tied to an MVI instance; clicking only dismisses the dialog.
 */
package com;

import android.content.DialogInterface;

class VerificationDismissListener implements DialogInterface.OnClickListener {
   final MVI activity;

   VerificationDismissListener(MVI verificationActivity) {
      this.activity = verificationActivity;
   }

   public void onClick(DialogInterface dialogInterface, int i) {
      dialogInterface.dismiss();
   }
}
