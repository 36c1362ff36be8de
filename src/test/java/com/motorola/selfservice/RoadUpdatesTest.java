/*
 * Checks that the Road updates screen, opened from Welcome, fills its list from the server's feed.
 * Each line of offences.txt in the server directory holds a road, a location and a description
 * joined by tabs, and is compared with one row of the list. A second test calls the error listener
 * directly and checks the toast for each Volley error kind, and that the progress dialog ends up
 * hidden.
 */
package com.motorola.selfservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.Ui;
import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import ntsa.sebastian.com.ntsaenforcementmodule.application.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RoadUpdatesTest {

    @Test
    public void feedFillsTheList() throws Exception {
        // The expected rows come from the server's own feed file, so the test follows whatever
        // data that file holds.
        List<String> feed = Files.readAllLines(new File(Ui.server().dir, "offences.txt").toPath());
        Welcome welcome = Robolectric.setupActivity(Welcome.class);
        List<View> found = new ArrayList<>();
        // The button is found by its label. The cast is needed because findViewsWithText takes an
        // ArrayList, while found is declared as a List.
        welcome.getWindow().getDecorView().findViewsWithText((ArrayList<View>) found, "Road updates",
                View.FIND_VIEWS_WITH_TEXT);
        assertTrue(found.get(0).performClick());
        // Built with the intent that Welcome started, so the screen gets the same extras it would
        // in use.
        RoadUpdates updates = Robolectric.buildActivity(RoadUpdates.class,
                shadowOf(welcome).getNextStartedActivity()).setup().get();
        ListView list = updates.findViewById(R.id.list);
        ListAdapter rows = list.getAdapter();
        // The feed arrives after setup, so the test waits for rows and then expects the progress
        // dialog to be hidden.
        Ui.waitFor(() -> rows.getCount() > 0);
        assertFalse(updates.progressDialog.isShowing());
        assertEquals(feed.size(), rows.getCount());
        // Pins the first feed line, so a changed feed file fails here instead of being matched
        // against itself below.
        assertEquals("Thika Road\tRoysambu\tLane closed for resurfacing, expect delays", feed.get(0));
        for (int i = 0; i < feed.size(); i++) {
            // Passing null as the convert view makes the adapter build a new row for each index.
            View row = rows.getView(i, null, list);
            assertEquals(feed.get(i), text(row, R.id.road) + "\t" + text(row, R.id.location) + "\t"
                    + text(row, R.id.description));
        }
    }

    @Test
    public void feedErrorsShowToasts() {
        Ui.server();
        RoadUpdates updates = Robolectric.setupActivity(RoadUpdates.class);
        RoadUpdatesErrorListener listener = new RoadUpdatesErrorListener(updates);
        // errors and texts are parallel arrays. A plain VolleyError falls through to the general
        // message, and every toast starts with "Oops! ".
        VolleyError[] errors = {new TimeoutError(), new ServerError(), new AuthFailureError(), new NetworkError(),
                new ParseError(), new VolleyError()};
        String[] texts = {"Timeout error", "Server error", "AuthFailure error", "No Internet connection",
                "Parse error", "an error has occured. Please try again"};
        for (int i = 0; i < errors.length; i++) {
            listener.onErrorResponse(errors[i]);
            assertEquals("Oops! " + texts[i], ShadowToast.getTextOfLatestToast());
        }
        // After all six errors the progress dialog must be closed.
        assertFalse(updates.progressDialog.isShowing());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
