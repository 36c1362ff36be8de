/*
 * Robolectric tests drive the licence and permit lookup screens against a local test server, using
 * shared LookupTest helpers to type an ID, tap the send button and read the dialog or toast that
 * follows. The status screens (Bodaboda, InterimDl, InstructorLicense, psvBadge) show the server's
 * reply in an alert dialog. A DrivingLicence search instead finishes itself and starts ValidDl or
 * InvalidDl, or shows a not-found dialog that leads to Welcome. search() and result() work in
 * order: the first opens the search with or without the alien choice, and the second runs the
 * lookup and builds the screen it started. Other tests stop the server or call error listeners
 * directly to check which toast each failure shows.
 */
package com.motorola.selfservice;

import static com.LookupTest.assertErrorToastsByKind;
import static com.LookupTest.GENERAL;
import static com.LookupTest.assertTimeoutOrGeneralToast;
import static com.LookupTest.assertToast;
import static com.LookupTest.lookup;
import static com.LookupTest.message;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import authority.AuthorityServer;

import com.Ui;
import com.android.volley.Response;

import java.util.ArrayList;
import java.util.List;

import ntsa.sebastian.com.ntsaenforcementmodule.application.R;

import org.json.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LicenceLookupTest {
    /**
     * Expected toasts for a blank ID and for a wrong-length ID on the Bodaboda, InterimDl and
     * InstructorLicense screens. psvBadge and DrivingLicence word the blank case differently.
     */
    static final String NO_ID = "You have not entered the ID number";
    static final String WRONG = "Wrong Registration Number";

    @Before
    public void startServer() {
        // Each test starts with a running server. The stopped-server test calls this again itself
        // before stopping it, and restarts it in its finally block.
        Ui.server();
    }

    @Test
    public void bodabodaShowsStatus() {
        // The ID "3456 7890 " has an inner space and a trailing space and still finds the rider,
        // so the spaces do not count against the length.
        assertEquals("REGISTERED: boda boda rider PETER OTIENO, certificate expires 2027-05-31",
                message(lookup(Robolectric.setupActivity(Bodaboda.class), R.id.btnSendMVISMS, "3456 7890 ")));
    }

    @Test
    public void bodabodaShowsNothingForBlankReply() throws Exception {
        Bodaboda bodaboda = Robolectric.setupActivity(Bodaboda.class);
        // Calls the response listener directly with a reply whose data is a single space, so no
        // request is made. A blank reply must open no dialog at all.
        new BodabodaJsonResponseListener(bodaboda).onResponse(new JSONObject("{\"data\": \" \"}"));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void interimDlShowsOneStatusDialog() {
        String status = "ISSUED: interim driving licence for GRACE ACHIENG, expires 2027-02-28";
        assertEquals(status, message(lookup(Robolectric.setupActivity(InterimDl.class), R.id.btnSendMVISMS, "4567 8901 ")));
        // Ui.shown must count exactly one display of this status text, so a single lookup may not
        // show its dialog twice.
        assertEquals(1, Ui.shown(status));
    }

    @Test
    public void instructorLicenseShowsOneStatusDialog() {
        String status = "ACTIVE: driving instructor licence for DAVID KIPRONO, expires 2027-08-31";
        // Leading, inner and trailing spaces are accepted on this screen too.
        assertEquals(status, message(lookup(Robolectric.setupActivity(InstructorLicense.class), R.id.btnSendMVISMS, " 567 890 ")));
        assertEquals(1, Ui.shown(status));
    }

    @Test
    public void psvBadgeShowsStatus() {
        assertEquals("VALID: PSV badge for SAMUEL MWANGI, expires 2027-04-30",
                message(lookup(Robolectric.setupActivity(psvBadge.class), R.id.btnSendMVISMS, "PSV 104521")));
    }

    @Test
    public void inputChecksToast() {
        // The same input rules are checked on each of the three screens. A blank field gives
        // NO_ID. Five or nine digits give WRONG. "  1234  " is judged after trimming and gives
        // WRONG for four digits.
        for (Class<? extends Activity> screen : List.of(Bodaboda.class, InterimDl.class,
                InstructorLicense.class)) {
            Activity activity = Robolectric.setupActivity(screen);
            assertToast(activity, R.id.btnSendMVISMS, "  ", NO_ID);
            assertToast(activity, R.id.btnSendMVISMS, "12345", WRONG);
            assertToast(activity, R.id.btnSendMVISMS, "123456789", WRONG);
            // too short once the spaces are gone
            assertToast(activity, R.id.btnSendMVISMS, "  1234  ", WRONG);
        }
        // psvBadge and DrivingLicence are checked only for empty or blank input, and their message
        // says "your" rather than "the".
        assertToast(Robolectric.setupActivity(psvBadge.class), R.id.btnSendMVISMS, "", "You have not entered your ID number");
        assertToast(Robolectric.setupActivity(DrivingLicence.class), R.id.btnSendMVISMS, " ",
                "You have not entered your ID number");
        // Input errors may show only toasts; none of them may open a dialog.
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    }

    /** Opens the licence search with the citizen or the alien choice made. */
    static DrivingLicence search(boolean alien) {
        DrivingLicence dl = Robolectric.setupActivity(DrivingLicence.class);
        if (alien) {
            // The alien choice is made by clicking its view before any lookup. Without the click,
            // the search stays in the citizen mode that setupActivity leaves.
            dl.findViewById(R.id.alien).performClick();
        }
        return dl;
    }

    /** Looks up the ID and starts the screen the search opened in its place. */
    static Activity result(DrivingLicence dl, String id) throws Exception {
        lookup(dl, R.id.btnSendMVISMS, id);
        // A successful search must finish itself; it does not stay under the screen it opened.
        assertTrue(dl.isFinishing());
        Intent next = shadowOf(dl).getNextStartedActivity();
        // The started class is loaded by name and built with the same intent, so the new screen
        // gets the ID and the other extras the search put there.
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class),
                next).setup().get();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void validLicenceShowsIdClassesExpiryAndBackReopensSearch() throws Exception {
        // A citizen ID that the server holds as a valid licence with classes B and C.
        Activity valid = result(search(false), "12345678");
        assertEquals(ValidDl.class, valid.getClass());
        assertEquals("12345678", text(valid, R.id.idennumber));
        assertEquals("DL Classes: [B,C]", text(valid, R.id.dlclass));
        assertEquals("Expiry Date: 2027-06-30", text(valid, R.id.expryd));
        assertBackOpensDrivingLicence(valid);
    }

    @Test
    public void alienLicenceIsLookedUpWithPrefix() throws Exception {
        // A seven-digit alien ID. The test then runs the not-found check in alien mode as well.
        Activity valid = result(search(true), "7654321");
        assertEquals(ValidDl.class, valid.getClass());
        assertEquals("DL Classes: [B]", text(valid, R.id.dlclass));
        assertEquals("Expiry Date: 2028-02-13", text(valid, R.id.expryd));
        assertNotFoundReturnsToWelcome(true);
    }

    @Test
    public void expiredLicenceOpensInvalidDlWhoseBackReopensSearch() throws Exception {
        Activity invalid = result(search(false), "23456789");
        assertEquals(InvalidDl.class, invalid.getClass());
        assertEquals("23456789", text(invalid, R.id.idennumber));
        assertBackOpensDrivingLicence(invalid);
    }

    @Test
    public void unknownLicenceShowsNotFoundDialogReturningToWelcome() {
        assertNotFoundReturnsToWelcome(false);
    }

    @Test
    public void stoppedServerClosesEachSearchWithAToast() {
        // The server is restarted and then stopped, so every lookup below fails to connect.
        Ui.server();
        AuthorityServer.stop();
        try {
            // lookup waits for the verify dialog to close
            DrivingLicence citizen = search(false);
            lookup(citizen, R.id.btnSendMVISMS, "12345678");
            assertEquals(GENERAL, ShadowToast.getTextOfLatestToast());
            // A failed search must not open any result screen.
            assertNull(shadowOf(citizen).getNextStartedActivity());
            lookup(search(true), R.id.btnSendMVISMS, "7654321");
            assertEquals(GENERAL, ShadowToast.getTextOfLatestToast());
            lookup(Robolectric.setupActivity(psvBadge.class), R.id.btnSendMVISMS, "PSV104521");
            assertEquals(GENERAL, ShadowToast.getTextOfLatestToast());
            // Bodaboda reports the failed connection as no internet, while the psv and licence
            // searches show the general message.
            lookup(Robolectric.setupActivity(Bodaboda.class), R.id.btnSendMVISMS, "34567890");
            assertEquals("Oops. No Internet Connection! Check your data connection", ShadowToast.getTextOfLatestToast());
            // Four lookups give exactly four toasts, so each failure is reported once.
            assertEquals(4, ShadowToast.shownToastCount());
        } finally {
            Ui.server();
        }
    }

    static void assertNotFoundReturnsToWelcome(boolean alien) {
        DrivingLicence dl = search(alien);
        // No record is held for this ID, in either citizen or alien mode.
        AlertDialog dialog = lookup(dl, R.id.btnSendMVISMS, "99999999");
        assertTrue(message(dialog).startsWith("Driving License not found."));
        assertTrue(dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick());
        // The positive button finishes the search, and this waits for that before reading the
        // intent it started.
        Ui.waitFor(dl::isFinishing);
        assertEquals(Welcome.class.getName(), shadowOf(dl).getNextStartedActivity().getComponent().getClassName());
    }

    static void assertBackOpensDrivingLicence(Activity screen) {
        ArrayList<View> back = new ArrayList<>();
        // Finds the Back button by its visible label rather than by an id, and takes the first
        // match.
        screen.getWindow().getDecorView().findViewsWithText(back, "Back", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(back.get(0).performClick());
        assertEquals(DrivingLicence.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void bodabodaInterimInstructorErrorToastsByKind() {
        // These three listeners are expected to map error kinds to toasts in the same way.
        // LoginErrorListener is the one built on InstructorLicense.
        Response.ErrorListener[] listeners = {
            new BodabodaErrorListener(Robolectric.setupActivity(Bodaboda.class)),
            new InterimDlErrorListener(Robolectric.setupActivity(InterimDl.class)),
            new LoginErrorListener(Robolectric.setupActivity(InstructorLicense.class))};
        for (Response.ErrorListener errors : listeners) {
            assertErrorToastsByKind(errors);
        }
    }

    @Test
    public void psvAndLicenceToastTimeoutOrGeneralError() {
        DrivingLicence dl = Robolectric.setupActivity(DrivingLicence.class);
        // One DrivingLicence instance backs both licence listeners.
        Response.ErrorListener[] listeners = {new PsvErrorListener(Robolectric.setupActivity(psvBadge.class)),
            new DrivingLicenceErrorListener(dl), new LicenceErrorListener(dl)};
        assertTimeoutOrGeneralToast(listeners);
    }
}
