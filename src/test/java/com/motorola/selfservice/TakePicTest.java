/*
 * Tests sending a report with a picture from TakePic, the upload with no picture chosen, and
 * starting a video recording from TakeVid. The first test passes the report fields as extras,
 * picks the library option, returns a picked file as the picker's result, taps Upload, and checks
 * the server's uploads log and the stored file. TakePic keeps sourceFilePath and sourceFileName in
 * static fields that outlive any one activity, so the second test resets them first. MediaScanner
 * is registered under the media store authority before TakeVid starts.
 */
package com.motorola.selfservice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.Options;
import com.Ui;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import ntsa.sebastian.com.ntsaenforcementmodule.application.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TakePicTest {

    @Test
    public void pickedPictureIsUploadedWithTheReport() throws Exception {
        // The server adds one line per upload: the file name, then each form field as key=value,
        // joined by tabs.
        File log = new File(Ui.server().dir, "uploads.txt");
        Intent report = new Intent().putExtra("email", "jane@example.com").putExtra("regno", "KCA 123X")
                .putExtra("description", "Overlapping at the roundabout").putExtra("otype", "Overlapping")
                .putExtra("vtype", "Matatu");
        TakePic pic = Robolectric.buildActivity(TakePic.class, report).setup().get();
        Ui.click(pic, R.id.btnSelect);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertArrayEquals(new CharSequence[] {"Take Photo", "Choose from Library", "Cancel"},
                shadowOf(dialog).getItems());
        // Item 1 is "Choose from Library".
        shadowOf(dialog).clickOnItem(1);
        ShadowActivity.IntentForResult picker = shadowOf(pic).getNextStartedActivityForResult();
        // The request code must equal pic.selectFile, so the returned result is handled as a
        // picked file.
        assertEquals(pic.selectFile, picker.requestCode);
        // The started intent wraps the pick intent in EXTRA_INTENT and asks for any image type.
        Intent pick = picker.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());

        byte[] image = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 0x0D, 0x0A, 0x00, 'j', 'p', 'g', (byte) 0xFF, (byte) 0xD9};
        File chosen = new File(pic.getCacheDir(), "road.jpg");
        Files.write(chosen.toPath(), image);
        // Delivers the picker's result as if the user had chosen the file written just above.
        shadowOf(pic).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(chosen)));
        Ui.click(pic, R.id.btnUpload);
        // TakePic sets sourceFileName when it receives the picture. The value is read after the
        // click and used below to find this upload in the log.
        String name = TakePic.sourceFileName;
        Ui.waitFor(() -> lines(log).stream().anyMatch(line -> line.startsWith(name + "\t")));
        // The fields appear in key order, and the space in the registration is kept.
        assertTrue(lines(log).contains(name + "\tdescription=Overlapping at the roundabout\temail=jane@example.com"
                + "\toffenceType=Overlapping\tregNo=KCA 123X\tvehicleType=Matatu"));
        // The stored upload must match the chosen file byte for byte.
        assertArrayEquals(image, Files.readAllBytes(new File(Ui.server().dir, "uploads/" + name).toPath()));
    }

    @Test
    public void uploadWithoutPictureSaysSourceMissing() {
        TakePic.sourceFilePath = null; // a fresh app process: no picture taken yet
        TakePic.sourceFileName = null;
        TakePic pic = Robolectric.setupActivity(TakePic.class);
        Ui.click(pic, R.id.btnSelect);
        // Item 2 is "Cancel", so no picture is chosen.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        Ui.click(pic, R.id.btnUpload);
        Ui.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The message joins the path and the name, and both are null here, which gives "nullnull".
        assertEquals("Source File not exist :nullnull", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recordStartsVideoCaptureAndOptionsOpensMenu() {
        // Registers the provider under the media store authority before TakeVid builds its capture
        // intent.
        Robolectric.buildContentProvider(MediaScanner.class).create(MediaStore.AUTHORITY);
        TakeVid vid = Robolectric.setupActivity(TakeVid.class);
        Ui.click(vid, R.id.btnRecord);
        ShadowActivity.IntentForResult record = shadowOf(vid).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, record.intent.getAction());
        // 200 is the request code TakeVid uses for video capture.
        assertEquals(200, record.requestCode);
        Uri output = record.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals(vid.fileUri, output);
        assertEquals("file", output.getScheme());
        // A name such as VID_ followed by eight digits, an underscore, six digits and ".mp4".
        assertTrue(output.getLastPathSegment(), output.getLastPathSegment().matches("VID_\\d{8}_\\d{6}\\.mp4"));
        Ui.click(vid, R.id.btnOptions);
        assertEquals(Options.class.getName(), shadowOf(vid).getNextStartedActivity().getComponent().getClassName());
    }

    /** The phone's media store: its scan of a new file (see Intent.migrateExtraStreamToClipData) keeps the address. */
    public static class MediaScanner extends ContentProvider {
        @Override
        public Bundle call(String method, String path, Bundle extras) {
            Bundle scanned = new Bundle();
            scanned.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
            return scanned;
        }

        @Override
        public boolean onCreate() {
            // Returning true marks the provider as loaded. The data methods below are not used
            // here and return null or zero.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static List<String> lines(File file) {
        try {
            // A missing log gives an empty list, so polling before the first upload does not
            // throw. Read errors become an AssertionError because the lambdas passed to Ui.waitFor
            // cannot throw checked exceptions.
            return file.exists() ? Files.readAllLines(file.toPath()) : List.of();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
