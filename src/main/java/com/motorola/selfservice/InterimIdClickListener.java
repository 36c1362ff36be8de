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
    InterimDl.idNumber =interimDl.messageInput.getText().toString();
    interimDl.cleanId = InterimDl.idNumber.replaceAll("\\s+","");
    // Length is taken from the raw text including spaces, but the empty check and the request use
    // cleanId. For example, "12 345" is 6 long and passes, though it sends 5 digits.
    int lngth = InterimDl.idNumber.length();
    if (interimDl.cleanId.equals("")) {
      Toast.makeText(interimDl.getBaseContext(),
              "You have not entered the ID number", Toast.LENGTH_LONG) .show();
    }
    else if (lngth < 6 || lngth > 8){
      Toast.makeText(interimDl.getBaseContext(),
              "Wrong Registration Number", Toast.LENGTH_LONG).show();
    }
    else {
      interimDl.requestVerification(interimDl.cleanId);
    }
  }
}
