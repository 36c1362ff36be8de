/*
 * Handles the send button of DrivingLicence. It reads the checked ID type and the typed ID, strips
 * whitespace, and sends the ID to one of the two queries.
 */
package com.motorola.selfservice;

import android.view.View;
import android.widget.Toast;

class DrivingLicenceClickListener implements View.OnClickListener {
    final DrivingLicence licence;

    DrivingLicenceClickListener(DrivingLicence _licence) {
        licence = _licence;
    }

    @Override
    public void onClick(View v) {
        // get selected radio button from radioGroup
        int selectedId = licence.idTypeGroup.getCheckedRadioButtonId();

        // find the radiobutton by returned id
        licence.selectedIdType = licence.findViewById(selectedId);
        DrivingLicence.idNumber = licence.messageInput.getText().toString();

        // remove all spaces from the ID number
        licence.cleanIdNumber = DrivingLicence.idNumber.replaceAll("\\s+", "");
        if (licence.cleanIdNumber.equals(""))
            Toast.makeText(licence.getBaseContext(), "You have not entered your ID number", Toast.LENGTH_LONG).show();
        else {
            // The "Alien" query runs only when the checked button's label is exactly "Alien"; any
            // other label goes to queryLicence.
            if (licence.selectedIdType.getText().equals("Alien")) {
                licence.queryAlienLicence(licence.cleanIdNumber);
            } else {
                licence.queryLicence(licence.cleanIdNumber);
            }
        }
    }
}
