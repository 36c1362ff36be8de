/*
 * Tests the vehicle search on the Overspeeding screen and the speed capture on CaptureSpeed.
 * search() starts the test server, grants phone-state permission, sets the phone's number, types a
 * registration and taps search. The server logs each search in searches.txt as the registration
 * and the phone number joined by a tab, and lastSearch reads back the newest entry. The speed
 * tests feed simulated GPS fixes through Robolectric's location manager and move the main looper's
 * clock on to the one-minute mark, when the average is written. A last test checks
 * DistanceCalculator against a known city-to-city distance.
 */
package com.motorola.selfservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.Ui;
import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;
import com.gps.DistanceCalculator;

import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import ntsa.sebastian.com.ntsaenforcementmodule.application.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OverspeedingTest {
    /**
     * Mean earth radius, used to work out the expected distance between fixes along a meridian.
     */
    private static final double EARTH_RADIUS_METRES = 6371000;

    @Test
    public void knownVehicleSearchOpensCaptureSpeed() throws Exception {
        Overspeeding screen = search("KCA123A");
        // CaptureSpeed may start only after the click has returned, so the test waits for a
        // started intent before it reads one.
        Ui.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(CaptureSpeed.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
        // The log line holds the typed registration and the number set in search(), joined by a
        // tab.
        assertEquals("KCA123A\t0722000111", lastSearch());
    }

    @Test
    public void unknownVehicleShowsSearchError() throws Exception {
        Overspeeding screen = search("KXX999Z");
        Ui.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("SEARCH VEHICLE", shadowOf(dialog).getTitle().toString());
        assertEquals("Vehicle KXX999Z not found", shadowOf(dialog).getMessage().toString());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("KXX999Z\t0722000111", lastSearch());
    }

    @Test
    public void emptyInputAndFailuresShowToasts() {
        Overspeeding screen = search("");
        assertEquals("Fill in the Details", ShadowToast.getTextOfLatestToast());
        OverspeedingErrorListener errors = new OverspeedingErrorListener(screen);
        // The error listener is called directly with Volley errors, without any request being
        // made.
        errors.onErrorResponse(new TimeoutError());
        assertEquals("Oops. Timeout error! Try again please", ShadowToast.getTextOfLatestToast());
        errors.onErrorResponse(new NoConnectionError());
        assertEquals("Oops. No Internet Connection! Check your data connection", ShadowToast.getTextOfLatestToast());
        Ui.click(screen, R.id.fab);
        assertEquals("Replace with your own action", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void captureSpeedAveragesAMinuteOfFixes() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        CaptureSpeed screen = Robolectric.setupActivity(CaptureSpeed.class);
        // Start opens a dialog that must stay open while fixes are gathered.
        Ui.click(screen, R.id.btnStart);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // Due north along one meridian, where the earth's arc is R times the latitude step.
        double[] lats = {-1.2800, -1.2790, -1.2770, -1.2760};
        // the last pair 5.5 s apart: fractions of a second count
        long[] millis = {0, 10000, 20000, 25500};
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        for (int i = 0; i < lats.length; i++) {
            Location location = new Location(LocationManager.GPS_PROVIDER);
            location.setLatitude(lats[i]);
            location.setLongitude(36.8200);
            location.setTime(1700000000000L + millis[i]);
            // Elapsed time is set in nanoseconds from the same offsets; for example, 25500 ms
            // becomes 25,500,000,000 ns.
            location.setElapsedRealtimeNanos(millis[i] * 1000000L);
            shadowOf(manager).simulateLocation(location);
            // Running the looper delivers each fix before the next one is sent. The first fix also
            // shows the "GPS Fixed" toast.
            shadowOf(Looper.getMainLooper()).idle();
            if (i == 0) {
                assertEquals("GPS Fixed", ShadowToast.getTextOfLatestToast());
            }
        }
        TextView speed = screen.findViewById(R.id.tvSpeed);
        // At 59 seconds no speed is written yet. The result appears only once the full minute has
        // passed on the looper clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertEquals("", speed.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Worked example: one degree of latitude is 6371000·π/180 ≈ 111195 m. So the steps of
        // 0.001°, 0.002° and 0.001° give 111.2 m in 10 s, 222.4 m in 10 s and 111.2 m in 5.5 s.
        // Those are 11.12, 22.24 and 20.22 m/s, which average 17.86 m/s, or about 64.3 km/h.
        double total = 0;
        for (int i = 1; i < lats.length; i++) {
            total += EARTH_RADIUS_METRES * Math.toRadians(lats[i] - lats[i - 1]) / ((millis[i] - millis[i - 1]) / 1000.0);
        }
        String text = speed.getText().toString();
        assertTrue(text, text.endsWith(" Km/hr"));
        // The mean of the pair speeds, taken from m/s to km/h.
        assertEquals(total / (lats.length - 1) * 3.6, Double.parseDouble(text.replace(" Km/hr", "")), 1e-6);
        // At the minute mark the capture dialog closes and the "GPS Stopped" toast shows.
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("GPS Stopped", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void startingAgainOrLeavingReleasesTheTracker() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<CaptureSpeed> controller = Robolectric.buildActivity(CaptureSpeed.class).setup();
        CaptureSpeed screen = controller.get();
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Ui.click(screen, R.id.btnStart);
        Ui.click(screen, R.id.btnStart);
        // A second Start while tracking must not add a second GPS listener.
        assertEquals(1, shadowOf(manager).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size());
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setTime(1700000000000L);
        shadowOf(manager).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
        // Pausing, stopping and destroying the screen must remove its GPS listener.
        controller.pause().stop().destroy();
        assertEquals(0, shadowOf(manager).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size());
        // the minute that the fix started passes with no result written
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("", ((TextView) screen.findViewById(R.id.tvSpeed)).getText().toString());
    }

    @Test
    public void distanceLondonToParis() {
        // Charing Cross to Notre-Dame: 343.9 km on the WGS84 ellipsoid; a sphere is off by under 0.3%.
        assertEquals(343900, DistanceCalculator.distance(51.5074, -0.1278, 48.8566, 2.3522), 1000);
    }

    private static Overspeeding search(String regno) {
        Ui.server();
        Application app = RuntimeEnvironment.getApplication();
        // The permission lets the screen read the line-1 number set just below.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Overspeeding screen = Robolectric.setupActivity(Overspeeding.class);
        shadowOf((TelephonyManager) screen.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("0722000111");
        Ui.type(screen, R.id.txtRegno, regno);
        Ui.click(screen, R.id.btnSendVsearch);
        return screen;
    }

    private static String lastSearch() throws Exception {
        // Returns the last line of the server's search log, which is the entry for the most recent
        // search.
        List<String> lines = Files.readAllLines(Ui.server().dir.toPath().resolve("searches.txt"));
        return lines.get(lines.size() - 1);
    }
}
