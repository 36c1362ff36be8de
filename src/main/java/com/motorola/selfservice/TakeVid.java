package com.motorola.selfservice;

import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import ntsa.sebastian.com.ntsaenforcementmodule.application.R;

/**
 * Records a video with the camera's own capture screen.
 */
public class TakeVid extends AppCompatActivity {
    static final int MEDIA_TYPE_VIDEO = 2;
    /**
     * Where the camera writes the video being recorded.
     */
    Uri fileUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_vid);
        findViewById(R.id.btnRecord).setOnClickListener(new TakeVidRecordClickListener(this));
        findViewById(R.id.btnOptions).setOnClickListener(new TakeVidOptionsClickListener(this));
    }

    /**
     * A new, timestamped file in the app's media folder: a video for MEDIA_TYPE_VIDEO, else a
     * picture.
     */
    static Uri getOutputMediaFileUri(int type) {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "EnforcementModule");
        folder.mkdirs();
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        String name = type == MEDIA_TYPE_VIDEO ? "VID_" + timeStamp + ".mp4" : "IMG_" + timeStamp + ".jpg";
        return Uri.fromFile(new File(folder, name));
    }
}
