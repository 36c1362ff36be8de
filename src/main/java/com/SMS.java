/*
 * A screen for sending a typed message as an SMS and listening for UI-update broadcasts. The send
 * button gets an SmsCounterClickListener. An UpdateReceiver is registered only while the activity
 * is resumed.
 */
package com;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ntsa.sebastian.com.ntsaenforcementmodule.application.R;

public class SMS extends AppCompatActivity {

    Button sendButton;
    EditText messageInput;
    TextView responseView;
    Button barcodeButton;

    /**
     * Function which sends an SMS message to the number specified; with the message provided.
     */
    void sendSms(String messageNumber, String message) {
        // The sent PendingIntent targets this activity, so when the platform reports the send
        // result it starts SMS again.
        Intent sentIntent = new Intent(this, SMS.class);
        PendingIntent sentPI = PendingIntent.getActivity(this, 0, sentIntent, 0);
        SmsManager sms = SmsManager.getDefault();
        // No delivery intent is passed, so only the sent result is reported, not delivery to the
        // handset.
        sms.sendTextMessage(messageNumber, null, message, sentPI, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms);
        barcodeButton = findViewById(R.id.btnbarcode);
        sendButton = findViewById(R.id.btnSendSMS);
        messageInput = findViewById(R.id.txtMessage);
        responseView = findViewById(R.id.tvResponse);

        sendButton.setOnClickListener(new SmsCounterClickListener(this));

    }

    /**
     * Created with the activity so the same instance can be registered in onResume and
     * unregistered in onPause.
     */
    private BroadcastReceiver updateReceiver = new UpdateReceiver(this);

    @Override
    protected void onPause() {
        // Pairs with the registration in onResume. Unregistering a receiver that is not registered
        // throws IllegalArgumentException, so this order has to stay in step.
        unregisterReceiver(updateReceiver);
        super.onPause();
    }

    @Override
    protected void onResume() {

        IntentFilter filters = new IntentFilter();
        // The receiver only gets broadcasts with this action while the screen is in the
        // foreground.
        filters.addAction("com.examples.jdoe.smsmessage.update_ui");
        registerReceiver(updateReceiver, filters);

        super.onResume();
    }

    /**
     * A public static counter shared by all instances of this screen.
     */
    public static int smsRequestCode = 0;
}
