/*
 * Runs the registration, sacco and licence lookup screens under Robolectric against the authority
 * server, checking the status dialog text, the input-check toasts and the error toasts. lookup and
 * assertToast drive a screen through its message field and send button. The error helpers call a
 * listener's onErrorResponse directly with each Volley error kind, without any request. Tests that
 * stop or stall the server repeat the @Before setup in finally, so the tests after them start the
 * same way.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.TextView;

import authority.AuthorityServer;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.motorola.selfservice.Bodaboda;
import com.motorola.selfservice.DrivingLicence;
import com.motorola.selfservice.InterimDl;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import ntsa.sebastian.com.ntsaenforcementmodule.application.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LookupTest {
    public static final String TIMEOUT = "Sorry! Seems like it's taking too long to connect. Try again";
    public static final String GENERAL = "An error has occurred. Please try again later";
    /**
     * Texts of the input checks: NO_REG for empty or all-space input, WRONG_REG for a length out
     * of range once the spaces are gone.
     */
    static final String NO_REG = "You have not entered the vehicle Registration number";
    static final String WRONG_REG = "Wrong Registration Number";

    @Before
    public void startServer() {
        // Called before every test and again in the finally blocks of the tests that disturb the
        // server.
        Ui.server();
    }

    /**
     * Types the value, presses the button and waits for the progress dialog to close; returns the
     * dialog shown last.
     */
    public static AlertDialog lookup(Activity activity, int button, String text) {
        Ui.type(activity, R.id.txtMessage, text);
        Ui.click(activity, button);
        // Read right after the click, before any reply, so this is the progress dialog. After it
        // closes, the latest dialog is the status dialog, or this same dialog if nothing followed.
        AlertDialog progress = ShadowAlertDialog.getLatestAlertDialog();
        Ui.waitFor(() -> !progress.isShowing());
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    public static String message(AlertDialog dialog) {
        // android.R.id.message is the platform AlertDialog's message view; its current text is
        // returned.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void mviShowsStatusBeforeSeparatorOrWholeNotFound() {
        MVI mvi = Robolectric.setupActivity(MVI.class);
        // 10 characters with the spaces, counted and sent as KCA123A
        assertEquals("VALID: inspection passed 2026-03-02, expires 2027-03-01",
                message(lookup(mvi, R.id.btnSendMVISMS, " KCA 123A ")));
        assertEquals("Record KZZ999Z not found", message(lookup(mvi, R.id.btnSendMVISMS, "KZZ999Z")));
    }

    @Test
    public void rslShowsStatus() {
        RSL rsl = Robolectric.setupActivity(RSL.class);
        assertEquals("LICENSED: road service licence valid until 2027-12-31",
                message(lookup(rsl, R.id.btnSendRSLSMS, " KBZ 456B ")));
    }

    @Test
    public void nightTravelShowsStatus() {
        nightTravels nt = Robolectric.setupActivity(nightTravels.class);
        assertEquals("APPROVED: night travel permit valid until 2027-09-30",
                message(lookup(nt, R.id.btnSendNTSMS, " KCF 321D ")));
    }

    @Test
    public void saccoShowsStatusAndNothingForBlankReply() {
        sacco s = Robolectric.setupActivity(sacco.class);
        assertEquals("LICENSED: Nairobi Matatu Sacco, 48 vehicles, licence expires 2027-10-31",
                message(lookup(s, R.id.btnSendSaccoSMS, "Nairobi Matatu Sacco")));
        // spaces pass the check; the server replies " " and no status dialog follows the progress
        Ui.type(s, R.id.txtMessage, "   ");
        Ui.click(s, R.id.btnSendSaccoSMS);
        AlertDialog progress = ShadowAlertDialog.getLatestAlertDialog();
        Ui.waitFor(() -> !progress.isShowing());
        // assertSame rather than a text check, because a blank reply must leave the progress
        // dialog as the latest one shown.
        assertSame(progress, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void inputChecksToastAndSendNothing() {
        // One fresh activity per screen; index i pairs each screen with its own send button.
        Activity[] screens = {Robolectric.setupActivity(MVI.class), Robolectric.setupActivity(RSL.class),
            Robolectric.setupActivity(nightTravels.class)};
        int[] buttons = {R.id.btnSendMVISMS, R.id.btnSendRSLSMS, R.id.btnSendNTSMS};
        // Length is counted without spaces: KCA 12345A has nine characters once its space is
        // dropped and is rejected, while the seven-character KCA123A used above passes.
        for (int i = 0; i < 3; i++) {
            assertToast(screens[i], buttons[i], "", NO_REG);
            assertToast(screens[i], buttons[i], "   ", NO_REG);
            assertToast(screens[i], buttons[i], "KA12", WRONG_REG);
            assertToast(screens[i], buttons[i], "KCA 12345A", WRONG_REG);
            // too short once the spaces are gone
            assertToast(screens[i], buttons[i], "  KA12  ", WRONG_REG);
        }
        // The sacco screen gets only the empty case; spaces pass its check, as the sacco test
        // above shows.
        assertToast(Robolectric.setupActivity(sacco.class), R.id.btnSendSaccoSMS, "",
                "You have not entered the sacco name");
        // Null means no dialog appeared during any of these checks, so none of them started a
        // progress dialog.
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    }

    public static void assertToast(Activity activity, int button, String text, String toast) {
        // Compared before and after, so the click must add exactly one toast; an older toast with
        // the same text cannot satisfy the check.
        int shown = ShadowToast.shownToastCount();
        Ui.type(activity, R.id.txtMessage, text);
        Ui.click(activity, button);
        assertEquals(shown + 1, ShadowToast.shownToastCount());
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mviErrorToastsByKind() {
        assertErrorToastsByKind(new VerificationErrorListener(Robolectric.setupActivity(MVI.class)));
    }

    /** The toasts of the listeners that tell each kind of error apart. */
    public static void assertErrorToastsByKind(Response.ErrorListener errors) {
        assertErrorToast(errors, new TimeoutError(), TIMEOUT);
        assertErrorToast(errors, new NoConnectionError(), "Oops. No Internet Connection! Check your data connection");
        assertErrorToast(errors, new ServerError(), "Oops. Server Error! Contact the System Administrator");
        assertErrorToast(errors, new NetworkError(), "Oops. Network Error! Check your network Connectivity");
        // AuthFailureError must fall back to the general message.
        assertErrorToast(errors, new AuthFailureError(), "An error has occurred. Please try again later");
    }

    @Test
    public void rslSaccoNightTravelToastTimeoutOrGeneralError() {
        // Each listener gets its own freshly set-up activity.
        Response.ErrorListener[] listeners = {
            new RegistrationErrorListener(Robolectric.setupActivity(RSL.class)),
            new SaccoErrorListener(Robolectric.setupActivity(sacco.class)),
            new NightTravelsErrorListener(Robolectric.setupActivity(nightTravels.class))};
        assertTimeoutOrGeneralToast(listeners);
    }

    /** The toasts of the listeners that tell a timeout from every other error. */
    public static void assertTimeoutOrGeneralToast(Response.ErrorListener... listeners) {
        for (Response.ErrorListener errors : listeners) {
            assertErrorToast(errors, new TimeoutError(), TIMEOUT);
            // NoConnectionError stands in for every kind other than a timeout; these listeners
            // must show GENERAL for it.
            assertErrorToast(errors, new NoConnectionError(), GENERAL);
        }
    }

    @Test
    public void rslSaccoNightTravelCloseTheirProgressWhenTheServerIsDown() {
        Ui.server();
        // Stopped after the setup call, so the three lookups below cannot reach the server.
        AuthorityServer.stop();
        try {
            // lookup waits for the progress dialog to close
            lookup(Robolectric.setupActivity(RSL.class), R.id.btnSendRSLSMS, "KBZ456B");
            // Only the RSL toast text is checked. Sacco and night travel are checked by count: one
            // toast per screen, three in all.
            assertEquals(GENERAL, ShadowToast.getTextOfLatestToast());
            lookup(Robolectric.setupActivity(sacco.class), R.id.btnSendSaccoSMS, "Nairobi Matatu Sacco");
            lookup(Robolectric.setupActivity(nightTravels.class), R.id.btnSendNTSMS, "KCF321D");
            assertEquals(3, ShadowToast.shownToastCount());
        } finally {
            Ui.server();
        }
    }

    @Test
    public void stalledServerTimesTheLookupsOut() throws Exception {
        // All four screens use the same txtMessage and btnSendMVISMS ids, so one loop drives them.
        Activity[] screens = {Robolectric.setupActivity(MVI.class), Robolectric.setupActivity(InterimDl.class),
            Robolectric.setupActivity(DrivingLicence.class), Robolectric.setupActivity(Bodaboda.class)};
        List<Dialog> progress = new ArrayList<>();
        // Try-with-resources closes the stalled socket when the block ends, before the setup call
        // in finally.
        try (ServerSocket stalled = Ui.stall()) {
            for (Activity screen : screens) {
                Ui.type(screen, R.id.txtMessage, "34567890");
                Ui.click(screen, R.id.btnSendMVISMS);
                // Read straight after each click, so it holds that screen's progress dialog.
                progress.add(ShadowDialog.getLatestDialog());
            }
            // All four must still be waiting here; otherwise the wait below would not measure a
            // timeout.
            assertTrue(progress.stream().allMatch(Dialog::isShowing));
            // 5 s, then one retry of 10 s
            Ui.waitFor(() -> progress.stream().noneMatch(Dialog::isShowing), 25000);
        } finally {
            Ui.server();
        }
        // Exactly one toast per screen, so no screen reported twice, with the last toast being the
        // timeout text.
        assertEquals(4, ShadowToast.shownToastCount());
        assertEquals(TIMEOUT, ShadowToast.getTextOfLatestToast());
    }

    public static void assertErrorToast(Response.ErrorListener errors, VolleyError error, String toast) {
        // Called on the test thread; the toast is read back at once.
        errors.onErrorResponse(error);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }
}
