/*
 * Reads the registration entry, keeps the raw text in the static lastValue and the
 * whitespace-stripped form in lastMessage, then requests a status only when the stripped text is 6
 * to 8 characters long.
 */
package com.motorola.selfservice;

import android.view.View;
import android.widget.Toast;

class BodabodaSubmitClickListener implements View.OnClickListener {
    final Bodaboda bodaboda;

    BodabodaSubmitClickListener(Bodaboda bodaboda) {
        this.bodaboda = bodaboda;
    }

    public void onClick(View view) {

        Bodaboda.lastValue = bodaboda.messageInput.getText().toString();
        bodaboda.lastMessage = Bodaboda.lastValue.replaceAll("\\s+", "");

        int length = bodaboda.lastMessage.length();

        // An entry made only of spaces also strips to empty and gets this prompt instead of the
        // wrong-number one.
        if (bodaboda.lastMessage.equals("")) {
            Toast.makeText(bodaboda.getBaseContext(), "You have not entered the ID number", Toast.LENGTH_LONG).show();
        } else {
            // The length check uses lastMessage, spaces removed. "KBA 123" passes as "KBA123", and
            // "KBA12" is rejected.
            if (length >= 6 && length <= 8) {
                // The stripped form, not the raw text, is what is sent.
                bodaboda.requestStatus(bodaboda.lastMessage);
            } else {
                Toast.makeText(bodaboda.getBaseContext(), "Wrong Registration Number", Toast.LENGTH_LONG).show();
            }
        }
    }
}
