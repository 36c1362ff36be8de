package com;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

class MviSendClickListener implements View.OnClickListener{
    final MVI mvi;

    MviSendClickListener(MVI mvi){
        this.mvi=mvi;
    }

    @Override
    public void onClick(View v) {
        MVI.rawRegistration = mvi.messageInput.getText().toString();
        mvi.registrationNumber = MVI.rawRegistration.replaceAll("\\s+", "");
        // The length check counts the number that is sent, spaces removed: "KAA 123A" is sent and
        // counted as the 7-character "KAA123A". Input of only spaces fails the empty check.
        int len = mvi.registrationNumber.length();

        if (mvi.registrationNumber.equals("")) {
            Toast.makeText(mvi.getBaseContext(),
                    "You have not entered the vehicle Registration number", Toast.LENGTH_LONG).show();
        }
        else {
            if(len<6 || len>8) {
                Toast.makeText(mvi.getBaseContext(),
                        "Wrong Registration Number", Toast.LENGTH_LONG).show();
            }else {
                mvi.queryMvi(mvi.registrationNumber);
            }
        }

    }
}
