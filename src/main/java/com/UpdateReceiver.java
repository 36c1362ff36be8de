package com;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the update broadcasts while SMS is in front and shows their text in its response view.
 */
class UpdateReceiver extends BroadcastReceiver {
    final SMS activity;

    UpdateReceiver(SMS smsActivity) {
        this.activity = smsActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.activity.responseView.setText(intent.getStringExtra("message"));
    }
}
