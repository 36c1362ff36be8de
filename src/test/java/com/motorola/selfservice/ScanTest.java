/*
 * Tests the scan flows that start from the MVI and RSL screens. scan() taps the screen's scan
 * button, checks which scanner was started, types a code into the barcode fragment's text field,
 * taps its Scan button and builds the result screen from the intent. A result screen loads the
 * code in its web view only when the code is a web address, and its back button opens Options.
 */
package com.motorola.selfservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.MVI;
import com.Options;
import com.RSL;
import com.Ui;

import java.util.List;

import ntsa.sebastian.com.ntsaenforcementmodule.application.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScanTest {
    /**
     * A scanned code in the form of a web address, which the result screens are expected to load
     * in their web view.
     */
    private static final String URL = "https://ntsa.example/sticker/KCA123A";

    @Test
    public void mviScanShowsStickerPageAndBackOpensOptions() {
        MVI mvi = Robolectric.setupActivity(MVI.class);
        Activity result = scan(mvi, R.id.btnScanEsticker, ScanEsticker.class, ScanEstickerResultActivity.class, URL);
        // MVI finishes itself when its scanner opens. The RSL test does not check this.
        assertTrue(mvi.isFinishing());
        assertEquals(URL, shadowOf((WebView) result.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals(Options.class.getName(), back(result));
    }

    @Test
    public void rslScanShowsTagPageAndBackOpensOptions() {
        RSL rsl = Robolectric.setupActivity(RSL.class);
        Activity result = scan(rsl, R.id.btnScanRSL, ScanRfidActivity.class, ScanRfidResultActivity.class, URL);
        assertEquals(URL, shadowOf((WebView) result.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals(Options.class.getName(), back(result));
    }

    @Test
    public void plainCodeLoadsNoPage() {
        Activity result = scan(Robolectric.setupActivity(RSL.class), R.id.btnScanRSL, ScanRfidActivity.class,
                ScanRfidResultActivity.class, "KCA123A");
        // A plain registration code is not a web address, so neither result screen loads any page.
        assertNull(shadowOf((WebView) result.findViewById(R.id.webView)).getLastLoadedUrl());
        result = scan(Robolectric.setupActivity(MVI.class), R.id.btnScanEsticker, ScanEsticker.class,
                ScanEstickerResultActivity.class, "KCA123A");
        assertNull(shadowOf((WebView) result.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void upArrowClosesScanners() {
        for (Class<? extends Activity> scanner : List.of(ScanEsticker.class, ScanRfidActivity.class)) {
            Activity activity = Robolectric.setupActivity(scanner);
            // The home (up) menu item must finish each scanner.
            shadowOf(activity).clickMenuItem(android.R.id.home);
            assertTrue(activity.isFinishing());
        }
    }

    /**
     * Taps the scan button, types the code into the scanner and taps its Scan button; returns the result screen.
     */
    private static Activity scan(Activity from, int button, Class<? extends Activity> scanner,
            Class<? extends Activity> resultScreen, String code) {
        Ui.click(from, button);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(scanner.getName(), intent.getComponent().getClassName());
        Activity scan = Robolectric.buildActivity(scanner, intent).setup().get();
        // The reader fragment's view is used by position: child 0 is the text field and child 1 is
        // the Scan button.
        ViewGroup reader = (ViewGroup) scan.getFragmentManager().findFragmentById(R.id.barcode_scanner).getView();
        ((EditText) reader.getChildAt(0)).setText(code);
        assertTrue(reader.getChildAt(1).performClick());
        // Scanning finishes the scanner, so it does not stay under its result screen.
        assertTrue(scan.isFinishing());
        Intent shown = shadowOf(scan).getNextStartedActivity();
        assertEquals(resultScreen.getName(), shown.getComponent().getClassName());
        return Robolectric.buildActivity(resultScreen, shown).setup().get();
    }

    private static String back(Activity result) {
        // Back must finish the result screen; the helper then returns the class of the screen it
        // started.
        Ui.click(result, R.id.back);
        assertTrue(result.isFinishing());
        return shadowOf(result).getNextStartedActivity().getComponent().getClassName();
    }
}
