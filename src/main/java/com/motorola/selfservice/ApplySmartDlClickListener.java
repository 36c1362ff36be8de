/*
 * On each click, constructs a new DocumentDownloader from the held ApplySmartDL screen and its
 * documentUrl, keeping no reference to the downloader.
 */
package com.motorola.selfservice;

import android.view.View;

class ApplySmartDlClickListener implements View.OnClickListener {
    final ApplySmartDL smartDl;

    ApplySmartDlClickListener(ApplySmartDL smartDl) {
        this.smartDl = smartDl;
    }

    public void onClick(View v) {
        new DocumentDownloader(smartDl, smartDl.documentUrl);
    }
}
