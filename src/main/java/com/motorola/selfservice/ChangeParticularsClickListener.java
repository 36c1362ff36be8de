/*
 * Click handler for the ChangeParticulars screen that creates a new DocumentDownloader with that
 * screen and its documentUrl on every click.
 */
package com.motorola.selfservice;

import android.view.View;

class ChangeParticularsClickListener implements View.OnClickListener {
    final ChangeParticulars particulars;

    ChangeParticularsClickListener(ChangeParticulars particulars) {
        this.particulars = particulars;
    }

    public void onClick(View vs)
    {
        new DocumentDownloader(particulars, particulars.documentUrl);
    }
}
