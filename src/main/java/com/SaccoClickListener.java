/*
 * Reads the sacco name typed by the user and starts the status request, or shows a toast if the
 * field is empty.
 */
package com;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

class SaccoClickListener implements View.OnClickListener {
    final sacco activity;

    SaccoClickListener(sacco saccoActivity) {
        this.activity = saccoActivity;
    }

    public void onClick(View view) {
        sacco.enteredName = this.activity.messageInput.getText().toString();

        // Unlike the registration checks, spaces are not stripped, so a name of only spaces passes
        // and is sent.
        if (sacco.enteredName.equals("")) {
            Toast.makeText(this.activity.getBaseContext(), "You have not entered the sacco name", Toast.LENGTH_LONG).show();
        } else {
            sacco.requestStatus(this.activity, sacco.enteredName);
            Log.e("Message sent", sacco.enteredName);
        }
    }
}
