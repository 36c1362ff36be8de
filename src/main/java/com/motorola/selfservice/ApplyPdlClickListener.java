/*
 * Starts a document download for the ApplyPDL screen on each click, passing that screen's
 * documentUrl to a new DocumentDownloader.
 */
package com.motorola.selfservice;

import android.view.View;

class ApplyPdlClickListener implements View.OnClickListener {
    final ApplyPDL pdl;

    ApplyPdlClickListener(ApplyPDL pdl) {
        this.pdl = pdl;
    }

    public void onClick(View vs)
    {
        new DocumentDownloader(pdl, pdl.documentUrl);
    }
}
