/*
 * Click handler for the ReflectivePlate screen that creates a new DocumentDownloader with that
 * screen and its documentUrl on each click.
 */
package com.motorola.selfservice;

import android.view.View;

class ReflectivePlateClickListener implements View.OnClickListener {
    final ReflectivePlate plate;

    ReflectivePlateClickListener(ReflectivePlate plate) {
        this.plate = plate;
    }

    @Override
    public void onClick(View v) {
        new DocumentDownloader(plate, plate.documentUrl);
    }
}
