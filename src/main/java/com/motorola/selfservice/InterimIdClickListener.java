/*
 * Checks the ID typed into InterimDl and either shows a toast or starts verification. The raw text
 * goes into the static InterimDl.idNumber and the whitespace-stripped copy into the instance field
 * cleanId. Only a cleaned value of 6 to 8 characters reaches requestVerification.
 */
package com.motorola.selfservice;

import android.view.View;
import android.widget.Toast;

class InterimIdClickListener implements View.OnClickListener {
  final InterimDl interimDl;
  InterimIdClickListener(InterimDl interimDl) {
    this.interimDl = interimDl;
  }
  @Override
  public void onClick(View v){
    // idNumber is static, so the last raw entry is shared by every InterimDl instance.
    InterimDl.idNumber =interimDl.messageInput.getText().toString();
    interimDl.cleanId = InterimDl.idNumber.replaceAll("\\s+","");
    // Length, the empty check and the request all use cleanId. For example, "12 345" sends 5
    // digits and is rejected.
    int length = interimDl.cleanId.length();
    if (interimDl.cleanId.equals("")) {
      Toast.makeText(interimDl.getBaseContext(),
              "You have not entered the ID number", Toast.LENGTH_LONG) .show();
    }
    else if (length < 6 || length > 8){
      Toast.makeText(interimDl.getBaseContext(),
              "Wrong Registration Number", Toast.LENGTH_LONG).show();
    }
    else {
      interimDl.requestVerification(interimDl.cleanId);
    }
  }
}
