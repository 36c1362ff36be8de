/*
 * Builds a DocumentDownloader from the VehicleReg activity and its url field, which is read on
 * each click.
 */
package com.motorola.selfservice;

import android.view.View;

class VehicleRegClickListener implements View.OnClickListener {
    final VehicleReg activity;

    VehicleRegClickListener(VehicleReg vehicleReg) {
        this.activity = vehicleReg;
    }

    @Override
    public void onClick(View view) {
        new DocumentDownloader(this.activity, this.activity.url);
    }
}
