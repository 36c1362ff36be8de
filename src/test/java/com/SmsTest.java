/*
 * Drives the SMS screen under Robolectric. One test checks the text message it sends and the count
 * it keeps in shared preferences. The other checks that a broadcast reply reaches the response
 * view only while the activity is resumed.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.SmsManager;
import android.widget.TextView;

import ntsa.sebastian.com.ntsaenforcementmodule.application.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSmsManager;

@RunWith(RobolectricTestRunner.class)
public class SmsTest {

    @Test
    public void sendTextsOpAndCountsRequests() {
        SMS sms = Robolectric.setupActivity(SMS.class);
        // Seeding the counter at 4 makes the increment visible: the two sends below must leave it
        // at 6, one per click.
        sms.getSharedPreferences("counterPreference", Context.MODE_PRIVATE).edit().putInt("counts", 4).commit();
        Ui.type(sms, R.id.txtMessage, "KCA123A");
        Ui.click(sms, R.id.btnSendSMS);
        ShadowSmsManager.TextSmsParams sent = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        assertEquals("22846", sent.getDestinationAddress());
        // The typed plate goes out with OP in front, so KCA123A is sent as OPKCA123A.
        assertEquals("OPKCA123A", sent.getText());
        Ui.click(sms, R.id.btnSendSMS);
        assertEquals(6, sms.getSharedPreferences("counterPreference", Context.MODE_PRIVATE).getInt("counts", 0));
    }

    @Test
    public void repliesShowOnlyWhileInFront() {
        ActivityController<SMS> controller = Robolectric.buildActivity(SMS.class).setup();
        TextView response = controller.get().findViewById(R.id.tvResponse);
        reply(controller.get(), "VALID till 2026-11-14");
        assertEquals("VALID till 2026-11-14", response.getText().toString());
        // Once paused, the activity must ignore the next broadcast, so the first reply stays on
        // screen.
        controller.pause();
        reply(controller.get(), "late reply");
        assertEquals("VALID till 2026-11-14", response.getText().toString());
    }

    private static void reply(Context context, String message) {
        context.sendBroadcast(new Intent("com.examples.jdoe.smsmessage.update_ui").putExtra("message", message));
        // The broadcast is delivered on the main looper, so without idling the text view would not
        // have changed yet when the caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
