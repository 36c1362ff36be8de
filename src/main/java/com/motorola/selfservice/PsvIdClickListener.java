/*
 * Reads the PSV badge ID field on a tap and sends an enquiry when something was typed. The raw
 * text goes into the static psvBadge.currentRegNo and the whitespace-stripped copy into
 * badge.registrationNumber.
 */
package com.motorola.selfservice;

import android.view.View;
import android.widget.Toast;

class PsvIdClickListener implements View.OnClickListener {
  final psvBadge badge;
  PsvIdClickListener(psvBadge badge) {
    this.badge = badge;
  }
  @Override
  public void onClick(View v){
    psvBadge.currentRegNo = badge.messageInput.getText().toString();
    // Removes all whitespace, so "AB 12 3" is sent as "AB123".
    badge.registrationNumber = psvBadge.currentRegNo.replaceAll("\\s+","");
    // Only the empty case is rejected; no length check is made before sendEnquiry.
    if (badge.registrationNumber.equals("")) {
      Toast.makeText(badge.getBaseContext(),
              "You have not entered your ID number", Toast.LENGTH_LONG) .show();
    }
    else {
      badge.sendEnquiry(badge.registrationNumber);
    }

  }
}
