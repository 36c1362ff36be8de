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
        // Only lastMessage has whitespace removed, so whitespace-only input counts as empty.
        bodaboda.lastMessage = Bodaboda.lastValue.replaceAll("\\s+", "");

        int x = Bodaboda.lastValue.length();

        if (bodaboda.lastMessage.equals("")) {
            Toast.makeText(bodaboda.getBaseContext(), "You have not entered the ID number", Toast.LENGTH_LONG).show();
        } else {
            // The length check uses lastValue, spaces included. "KBA 12" has length 6 and passes,
            // and "KBA12" is sent.
            if (x >= 6 && x <= 8) {
                bodaboda.requestStatus(bodaboda.lastMessage);
            } else {
                Toast.makeText(bodaboda.getBaseContext(), "Wrong Registration Number", Toast.LENGTH_LONG).show();
            }
        }
    }
}
