/*
 * Checks the support form before calling submitIssue: a topic must be chosen and the case number
 * must be non-empty, while email and phone are passed on even when blank.
 */
package com.motorola.selfservice;

import android.view.View;
import android.widget.Toast;

class TimSupportSubmitClickListener implements View.OnClickListener {
    final TimSupport support;

    TimSupportSubmitClickListener(TimSupport support) {
        this.support = support;
    }

    @Override
    public void onClick(View v) {

       String caseNo = support.caseInput.getText().toString().trim();
        String email = support.emailInput.getText().toString().trim();
        String phone = support.phoneInput.getText().toString().trim();

        // The topic check comes first, so an unchosen topic is reported even when the case number
        // is also empty; equals compares the selected item with the text "Select Topic".
        if(support.topicSpinner.getSelectedItem().equals("Select Topic"))
        {
            Toast.makeText(support.getApplicationContext(), "Please select the topic from the drop down", Toast.LENGTH_LONG)
                    .show();
        }
        // Check for empty data in the form
        else if (!caseNo.isEmpty()) {
            // submit the issue
            support.submitIssue(caseNo, email, phone);
        } else {
            // Prompt user to fill in the form
            Toast.makeText(support.getApplicationContext(),
                    "Please fill all the details!", Toast.LENGTH_LONG)
                    .show();
        }
    }
}
