/*
 * Checks the how-to guides' download flow against the local AuthorityServer, with external storage
 * reported as mounted. A guide's download button opens a progress dialog and, once the document
 * arrives, a done dialog. Its positive button is used before checking the saved file, and its Open
 * report button starts a PDF viewer. The download helper waits for that dialog, and the saved
 * helper gives the path where the file is expected. A stopped server must close the progress
 * dialog without showing the done dialog.
 */
package com.motorola.selfservice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import authority.AuthorityServer;

import com.Ui;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;

import ntsa.sebastian.com.ntsaenforcementmodule.application.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GuidesTest {

    @Before
    public void setUp() {
        Ui.server();
        // Set before each test so the guides find external storage available; saved() looks for
        // files there.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @Test
    public void everyGuideDownloadsItsDocument() throws Exception {
        // The three arrays run in parallel by index: a label on the options screen, the guide it
        // opens, and the document that guide saves. ApplySmartDL's document is demo.pdf.
        String[] labels = {"Vehicle registration", "Vehicle transfer", "Duplicate logbook", "Change of particulars",
                "Register on TIMS", "Apply for a smart DL", "Renew a smart DL", "Apply for a provisional DL",
                "Reflective number plates"};
        Class<?>[] guides = {VehicleReg.class, VehicleTransfer.class, DuplicateLogbook.class,
                ChangeParticulars.class, howTo.class, ApplySmartDL.class, renewSmartDL.class, ApplyPDL.class,
                ReflectivePlate.class};
        String[] documents = {"vehicle_registration.pdf", "vehicle_transfer.pdf", "duplicate_logbook.pdf",
                "change_particulars.pdf", "tims_registration.pdf", "demo.pdf", "renew_smart_dl.pdf",
                "provisional_dl.pdf", "reflective_plates.pdf"};
        Howtooptions options = Robolectric.setupActivity(Howtooptions.class);
        for (int i = 0; i < labels.length; i++) {
            ArrayList<View> found = new ArrayList<>();
            options.getWindow().getDecorView().findViewsWithText(found, labels[i], View.FIND_VIEWS_WITH_TEXT);
            found.get(0).performClick();
            Intent next = shadowOf(options).getNextStartedActivity();
            assertEquals(guides[i].getName(), next.getComponent().getClassName());
            // The guide is built from the intent the options screen sent, so any extras it carried
            // reach the guide.
            Activity guide = Robolectric.buildActivity(guides[i].asSubclass(Activity.class), next).setup().get();
            download(guide).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The saved file must match the copy under stubs/authority/data/documents byte for
            // byte; the file name serves as the failure message.
            assertArrayEquals(documents[i], Files.readAllBytes(Path.of("stubs/authority/data/documents", documents[i])),
                    Files.readAllBytes(saved(documents[i]).toPath()));
        }
    }

    @Test
    public void openReportViewsTheDocument() {
        ApplySmartDL guide = Robolectric.setupActivity(ApplySmartDL.class);
        download(guide).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling lets anything the button posted run before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent view = shadowOf(guide).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals(Uri.fromFile(saved("demo.pdf")), view.getData());
    }

    @Test
    public void failedDownloadClosesItsProgress() {
        ApplySmartDL guide = Robolectric.setupActivity(ApplySmartDL.class);
        AuthorityServer.stop();
        try {
            Ui.click(guide, R.id.btnDownload);
            Dialog progress = ShadowDialog.getLatestDialog();
            assertTrue(progress.isShowing());
            Ui.waitFor(() -> !progress.isShowing());
            // The latest dialog is still the progress dialog, so the failed download never showed
            // the done dialog.
            assertSame(progress, ShadowDialog.getLatestDialog());
        } finally {
            Ui.server();
        }
    }

    /** Presses the guide's download button and returns the done dialog once it is shown. */
    private static AlertDialog download(Activity guide) {
        Ui.click(guide, R.id.btnDownload);
        // The message must match in full, trailing space included, before the wait ends.
        Ui.waitFor(() -> "Document Downloaded Successfully ".equals(
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(true, done.isShowing());
        assertEquals("Open report", done.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        return done;
    }

    private static File saved(String name) {
        // Downloads are expected in the CodePlayon folder under the external storage directory.
        return new File(Environment.getExternalStorageDirectory(), "CodePlayon/" + name);
    }
}
