/*
 * Each click builds a new DocumentDownloader from the VehicleTransfer activity and its url field,
 * which is read at click time.
 */
package com.motorola.selfservice;

import android.view.View;

class VehicleTransferClickListener implements View.OnClickListener {
    final VehicleTransfer activity;

    VehicleTransferClickListener(VehicleTransfer vehicleTransfer) {
        this.activity = vehicleTransfer;
    }

    @Override
    public void onClick(View view) {
        new DocumentDownloader(this.activity, this.activity.url);
    }
}
