/*
 * Checks how the app's screens lead to each other. The splash hands over to Welcome after a delay,
 * and the Welcome and Options buttons each start a named activity. The launcher lists exactly
 * eight entries with their labels, and the up arrow closes a screen. The opened helper walks the
 * view tree, clicks the buttons it finds and reads back the started intents, so each expected list
 * follows the order of the buttons in its layout.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.motorola.selfservice.AccesstoInfo;
import com.motorola.selfservice.Bodaboda;
import com.motorola.selfservice.DUpdate;
import com.motorola.selfservice.DrivingLicence;
import com.motorola.selfservice.GeneralServices;
import com.motorola.selfservice.Howtooptions;
import com.motorola.selfservice.InstructorLicense;
import com.motorola.selfservice.InterimDl;
import com.motorola.selfservice.Overspeeding;
import com.motorola.selfservice.QuestionAndAnswer;
import com.motorola.selfservice.RoadUpdates;
import com.motorola.selfservice.TakePic;
import com.motorola.selfservice.TakeVid;
import com.motorola.selfservice.TimSupport;
import com.motorola.selfservice.UpdateRoad;
import com.motorola.selfservice.VerifyLogbook;
import com.motorola.selfservice.Welcome;
import com.motorola.selfservice.psvBadge;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashHandsOverToWelcome() {
        enforcementmain splash = Robolectric.setupActivity(enforcementmain.class);
        // Before the looper moves, nothing has been started; the handover waits for the delay that
        // the next line advances.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(Welcome.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void welcomeLinksOpenTheirScreens() {
        Welcome welcome = Robolectric.setupActivity(Welcome.class);
        assertEquals(List.of(RoadUpdates.class, Howtooptions.class, AccesstoInfo.class, MVI.class,
                GeneralServices.class, TimSupport.class), opened(welcome));
        // Opening a screen from Welcome also finishes Welcome, so after the clicks it is
        // finishing.
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void optionsOpenEveryLookup() {
        Options options = Robolectric.setupActivity(Options.class);
        assertEquals(List.of(DrivingLicence.class, Bodaboda.class, InterimDl.class, nightTravels.class, MVI.class,
                sacco.class, RSL.class, InstructorLicense.class, VerifyLogbook.class, psvBadge.class), opened(options));
    }

    @Test
    public void launcherOpensTheSplashAndTheScreensThatNoButtonOpens() {
        PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Both maps are TreeMaps keyed by class name, so equality ignores the order in which the
        // package manager lists the entries. It still fails on any missing, extra or relabelled
        // entry.
        Map<String, String> entries = new TreeMap<>();
        for (ResolveInfo entry : packages.queryIntentActivities(launcher, 0)) {
            entries.put(entry.activityInfo.name, entry.loadLabel(packages).toString());
        }
        Map<String, String> expected = new TreeMap<>();
        expected.put(enforcementmain.class.getName(), "Enforcement Module");
        expected.put(SMS.class.getName(), "SMS enquiry");
        expected.put(QuestionAndAnswer.class.getName(), "Ask a question");
        expected.put(DUpdate.class.getName(), "Driver update");
        expected.put(UpdateRoad.class.getName(), "Road update");
        expected.put(Overspeeding.class.getName(), "Overspeeding");
        expected.put(TakePic.class.getName(), "Take a picture");
        expected.put(TakeVid.class.getName(), "Record a video");
        assertEquals(expected, entries);
    }

    @Test
    public void upArrowClosesTheScreen() {
        Options options = Robolectric.setupActivity(Options.class);
        // android.R.id.home is the id that the action bar's up arrow sends to the menu handler.
        shadowOf(options).clickMenuItem(android.R.id.home);
        assertTrue(options.isFinishing());
    }

    /**
     * Clicks every button that the layout binds by android:onClick, in order, and lists what each opened.
     */
    static List<Class<?>> opened(Activity activity) {
        List<Class<?>> screens = new ArrayList<>();
        List<View> buttons = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), buttons);
        for (View button : buttons) {
            button.performClick();
            // getNextStartedActivity also removes the intent it returns, so each click reads only
            // what that click started. A click that starts nothing yields null and adds no entry.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) {
                try {
                    // The class is loaded by name so the list can be compared with the class
                    // literals the tests expect; a name with no class becomes a test failure.
                    screens.add(Class.forName(intent.getComponent().getClassName()));
                } catch (ClassNotFoundException e) {
                    throw new AssertionError(e);
                }
            }
        }
        return screens;
    }

    private static void collect(View view, List<View> buttons) {
        // Only buttons with no id are taken. A button that has an id, such as Welcome's button5
        // that FormsTest presses for the version check, is left out. Children are visited depth
        // first in index order, which fixes the order of the returned list.
        if (view instanceof Button && view.getId() == View.NO_ID) {
            buttons.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), buttons);
            }
        }
    }
}
