package com.motorola.selfservice;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

class TakeVidRecordClickListener implements View.OnClickListener {
    final TakeVid vid;

    TakeVidRecordClickListener(TakeVid vid) {
        this.vid = vid;
    }

    @Override
    public void onClick(View view) {
        // Record vids
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);

        // Stored on vid before launch because the recorder writes to this URI. Request code 200
        // identifies the result.
        vid.fileUri = TakeVid.getOutputMediaFileUri(TakeVid.MEDIA_TYPE_VIDEO);
        // set the video file name
        intent.putExtra(MediaStore.EXTRA_OUTPUT, vid.fileUri);
        // set the vid quality to high
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        // start the recording activity
        vid.startActivityForResult(intent, 200);
    }
}
