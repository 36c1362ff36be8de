/*
 * Closes the clicked dialog whatever button was pressed; `which` is ignored, and the stored
 * InstructorLicense is not read in onClick.
 */
package com.motorola.selfservice;

import android.content.DialogInterface;

class DismissDialogListener implements android.content.DialogInterface.OnClickListener {
  final InstructorLicense license;
  DismissDialogListener(InstructorLicense license) {
    this.license = license;
  }
  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
