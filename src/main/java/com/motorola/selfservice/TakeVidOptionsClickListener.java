package com.motorola.selfservice;

import android.content.Intent;
import android.view.View;

import com.StatusResponse;

class TakeVidOptionsClickListener implements View.OnClickListener {
    final TakeVid vid;

    TakeVidOptionsClickListener(TakeVid vid) {
        this.vid = vid;
    }

    @Override
    public void onClick(View view) {
        // StatusResponse must be registered as an activity for this start to succeed.
        Intent intent = new Intent(vid, StatusResponse.class);
        vid.startActivity(intent);
    }
}
