/*
 * Lets the user take a photo or pick one from the library, saves it as a JPEG in the app's
 * external files folder, and posts it to AppConfig.URL_UPLOAD with five text fields as multipart
 * form data. selectImage offers the sources. onActivityResult writes the file and stores its path
 * and name in static fields. uploadFile then reads a given path on a background thread and posts
 * each failure message back to the UI thread.
 */
package com.motorola.selfservice;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.app.AppConfig;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import ntsa.sebastian.com.ntsaenforcementmodule.application.R;

/**
 * Takes or picks a picture and uploads it with the report fields that came in the intent.
 */
public class TakePic extends AppCompatActivity {
    static final String TAG = TakePic.class.getSimpleName();
    /**
     * The picture to upload: its full path and its file name.
     */
    static String sourceFilePath;
    static String sourceFileName;
    /**
     * Request codes that onActivityResult uses to tell a camera result from a library pick; a
     * result with any other code is ignored.
     */
    final int requestCamera = 100;
    final int selectFile = 101;
    /**
     * Sent as they stand: a field still null reaches the server as the text null, because
     * uploadFile passes it through String.valueOf.
     */
    String email, regNo, description, offenceType, vehicleType;
    Button startButton, captureButton, uploadButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_pic);
        startButton = findViewById(R.id.btnSelect);
        captureButton = findViewById(R.id.btnCapture);
        uploadButton = findViewById(R.id.btnUpload);
        // Only the start button gets a listener here; capture and upload are looked up but given
        // none in this method.
        startButton.setOnClickListener(new TakePicStartClickListener(this));
    }

    void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Library", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new TakePicSourceDialogListener(this, items));
        builder.show();
    }

    /**
     * The camera returns a thumbnail, the library a content address; either is copied into a
     * file of this app's, which becomes the source file.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and foreign request codes return before any file is created, so the
        // previously saved picture stays selected.
        if (resultCode != RESULT_OK || (requestCode != requestCamera && requestCode != selectFile)) {
            return;
        }
        // The millisecond timestamp gives each save a new name; a second save within the same
        // millisecond would truncate and reuse the same file.
        File file = new File(getExternalFilesDir(null), "IMG_" + System.currentTimeMillis() + ".jpg");
        // Try-with-resources closes the output file even when the copy throws.
        try (OutputStream out = new FileOutputStream(file)) {
            if (requestCode == requestCamera) {
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
            } else {
                // Copies the picked content in 4096-byte chunks until read returns -1 at the end
                // of the stream.
                InputStream in = getContentResolver().openInputStream(data.getData());
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                in.close();
            }
            // Set only after the whole write has finished without throwing, so a failed save
            // leaves the earlier path and name in place.
            sourceFilePath = file.getPath();
            sourceFileName = file.getName();
        } catch (Exception e) {
            // Any failure, including a missing camera extra or an unreadable content address, is
            // only logged and never shown to the user.
            Log.e(TAG, "Picture not saved: " + e.getMessage());
        }
    }

    /**
     * Posts the file with the report fields as multipart form data, off the main thread.
     */
    void uploadFile(final String path) {
        // Network calls must stay off the main thread, where Android throws
        // NetworkOnMainThreadException, so every UI reaction below is posted back with
        // runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = new File(path);
                // A missing path or a directory stops here, before any connection is opened.
                if (!file.isFile()) {
                    runOnUiThread(new TakePicSourceMissingRunnable(TakePic.this));
                    return;
                }
                // The boundary must not occur inside any part. Adding the current time to the
                // fixed prefix makes a clash with the picture bytes unlikely.
                String boundary = "*****" + System.currentTimeMillis();
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(AppConfig.URL_UPLOAD).openConnection();
                    connection.setDoOutput(true);
                    connection.setRequestMethod("POST");
                    // The server splits the body on this value, so every separator written below
                    // must use the same boundary.
                    connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
                    DataOutputStream out = new DataOutputStream(connection.getOutputStream());
                    String[][] fields = {{"email", email}, {"regNo", regNo}, {"description", description},
                            {"offenceType", offenceType}, {"vehicleType", vehicleType}};
                    // Each field becomes one part: separator line, disposition header, blank line,
                    // value, then CRLF.
                    for (String[] field : fields) {
                        out.writeBytes("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + field[0]
                                + "\"\r\n\r\n");
                        // Values are written as UTF-8 bytes, because writeBytes keeps only the low
                        // byte of each char and would garble non-ASCII text.
                        out.write(String.valueOf(field[1]).getBytes("UTF-8"));
                        out.writeBytes("\r\n");
                    }
                    // The file part comes last and is always labelled image/jpeg, which matches
                    // how onActivityResult saves pictures.
                    out.writeBytes("--" + boundary + "\r\nContent-Disposition: form-data; name=\"uploaded_file\"; filename=\""
                            + file.getName() + "\"\r\nContent-Type: image/jpeg\r\n\r\n");
                    FileInputStream in = new FileInputStream(file);
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                    in.close();
                    // The final separator ends in two dashes, which marks the end of the multipart
                    // body.
                    out.writeBytes("\r\n--" + boundary + "--\r\n");
                    out.close();
                    // Waits for the server's reply. Any code other than 200 counts as failure, so
                    // even another 2xx code shows the failure message.
                    int code = connection.getResponseCode();
                    Log.i(TAG, "Upload answered HTTP " + code + " " + connection.getResponseMessage());
                    if (code != HttpURLConnection.HTTP_OK) {
                        runOnUiThread(new TakePicUploadFailedRunnable(TakePic.this));
                    }
                } catch (MalformedURLException e) {
                    // This catch must stay before the general one: MalformedURLException is an
                    // Exception too, and placed after it this branch could never be reached.
                    runOnUiThread(new TakePicMalformedUrlRunnable(TakePic.this));
                } catch (Exception e) {
                    Log.e(TAG, "Upload failed: " + e.getMessage());
                    runOnUiThread(new TakePicUploadFailedRunnable(TakePic.this));
                }
            }
        }).start();
    }
}
