/*
 * Builds a DocumentDownloader from the DuplicateLogbook activity and its url field each time the
 * button is clicked, reading url at click time.
 */
package com.motorola.selfservice;

import android.view.View;

class DuplicateLogbookClickListener implements View.OnClickListener {
    final DuplicateLogbook activity;

    DuplicateLogbookClickListener(DuplicateLogbook duplicateLogbook) {
        this.activity = duplicateLogbook;
    }

    @Override
    public void onClick(View view) {
        new DocumentDownloader(this.activity, this.activity.url);
    }
}
