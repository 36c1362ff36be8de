/*
 * Handles a choice in the image-source dialog by its label: it starts the camera or a gallery
 * picker for a result, or closes the dialog on Cancel.
 */
package com.motorola.selfservice;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;

class TakePicSourceDialogListener implements DialogInterface.OnClickListener {
    final TakePic pic;
    final CharSequence[] items;

    TakePicSourceDialogListener(TakePic pic, CharSequence[] items) {
        this.pic = pic;
        this.items = items;
    }

    public void onClick(DialogInterface dialog, int item) {
        // Labels are compared by text, so items must hold exactly these strings; any other label
        // does nothing.
        if (items[item].equals("Take Photo")) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Each source uses its own request code, requestCamera here and selectFile below, for
            // the result returned to TakePic.
            pic.startActivityForResult(intent, pic.requestCamera);
        } else if (items[item].equals("Choose from Library")) {
            Intent intent = new Intent(
                    Intent.ACTION_PICK,
                    android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            // The chooser wraps the pick intent so the user can choose among apps that handle it.
            pic.startActivityForResult(
                    Intent.createChooser(intent, "Select File"),
                    pic.selectFile);
        } else if (items[item].equals("Cancel")) {
            dialog.dismiss();
        }
    }
}
