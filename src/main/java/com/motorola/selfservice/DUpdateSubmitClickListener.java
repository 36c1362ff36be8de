/*
 * Collects the six DUpdate form fields, trimmed, and calls submitUpdate only when every one is
 * non-empty; otherwise it asks the user to complete the form.
 */
package com.motorola.selfservice;

import android.view.View;
import android.widget.Toast;

class DUpdateSubmitClickListener implements View.OnClickListener {
    final DUpdate update;

    DUpdateSubmitClickListener(DUpdate update) {
        this.update = update;
    }

    @Override
    public void onClick(View arg0) {

        // Trimming first means a field holding only spaces counts as empty and blocks submission.
        String coc = update.cocField.getText().toString().trim();
        String id = update.idField.getText().toString().trim();
        String ref = update.refField.getText().toString().trim();
        String names = update.namesField.getText().toString().trim();
        String caseNo = update.caseField.getText().toString().trim();
        String email = update.emailField.getText().toString().trim();

        // Check for empty data in the form
        if (!coc.isEmpty() && !caseNo.isEmpty() && !id.isEmpty()
                && !ref.isEmpty() && !names.isEmpty() && !email.isEmpty()) {
            // submit the update
            update.submitUpdate(coc, id, ref, names, caseNo, email);
        } else {
            // Prompt user to fill in the form
            Toast.makeText(update.getApplicationContext(),
                    "Please fill in all the details!", Toast.LENGTH_LONG)
                    .show();
        }
    }
}
