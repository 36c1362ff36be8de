package com.motorola.selfservice;

import android.content.Intent;
import android.view.View;

class TakePicStartClickListener implements View.OnClickListener {
    final TakePic pic;

    TakePicStartClickListener(TakePic pic) {
        this.pic = pic;
    }

    @Override
    public void onClick(View view) {
        // Each tap opens the source chooser, reloads the extras and replaces the capture and
        // upload listeners.
        pic.selectImage();
        // getStringExtra gives null for any missing key, so a missing extra leaves its field null.
        Intent intent = pic.getIntent();
        // Extract the data from the received intent
        pic.email = intent.getStringExtra("email");
        pic.regNo = intent.getStringExtra("regno");
        pic.description = intent.getStringExtra("description");
        pic.offenceType = intent.getStringExtra("otype");
        pic.vehicleType = intent.getStringExtra("vtype");
        // open the event for image capture and upload
        pic.captureButton.setOnClickListener(new TakePicCaptureClickListener(this));
        // listener for upload
        pic.uploadButton.setOnClickListener(new TakePicUploadClickListener(this));
    }
}
