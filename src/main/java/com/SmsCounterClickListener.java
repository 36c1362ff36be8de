/*
 * Bumps a request counter kept in shared preferences. It then calls SMS.sendSms with "22846" and
 * the typed text prefixed with "OP".
 */
package com;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

class SmsCounterClickListener implements View.OnClickListener {
    final SMS activity;

    SmsCounterClickListener(SMS smsActivity) {
        this.activity = smsActivity;
    }

    public void onClick(View view) {
        SharedPreferences sharedPreferences = this.activity.getSharedPreferences("counterPreference", Context.MODE_PRIVATE);
        // The saved count wins; the current static value is only the default before "counts" is
        // first written. commit writes it synchronously before sending.
        SMS.smsRequestCode = sharedPreferences.getInt("counts", SMS.smsRequestCode);
        SMS.smsRequestCode++;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt("counts", SMS.smsRequestCode);
        edit.commit();
        this.activity.sendSms("22846", "OP" + this.activity.messageInput.getText().toString());
    }
}
