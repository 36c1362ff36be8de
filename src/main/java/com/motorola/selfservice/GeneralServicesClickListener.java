/*
 * Validates the general services form on a submit click, then either shows a toast naming the
 * first problem or passes the trimmed case, email and phone to submitRequest.
 */
package com.motorola.selfservice;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

class GeneralServicesClickListener implements View.OnClickListener {
    final GeneralServices services;

    GeneralServicesClickListener(GeneralServices generalServices) {
        this.services = generalServices;
    }

    @Override
    public void onClick(View view) {
        String nonCompliance = this.services.caseInput.getText().toString().trim();
        String email = this.services.emailInput.getText().toString().trim();
        String phone = this.services.phoneInput.getText().toString().trim();
        Context applicationContext;
        String message;
        // The topic is checked before the case text, so if both are missing only the topic message
        // appears; email and phone may be empty, and only the case description is required.
        if (this.services.serviceSpinner.getSelectedItem().equals("Select Service")) {
            applicationContext = this.services.getApplicationContext();
            message = "Please select the topic from the drop down";
        } else if (nonCompliance.isEmpty()) {
            applicationContext = this.services.getApplicationContext();
            message = "Please fill all the details!";
        } else {
            this.services.submitRequest(nonCompliance, email, phone);
            return;
        }
        Toast.makeText(applicationContext, message, Toast.LENGTH_LONG).show();
    }
}
