/*
 * Dialog button handler that opens a downloaded PDF: it builds a path in the CodePlayon folder on
 * external storage from the downloader's fileName and asks an installed viewer to display it.
 */
package com.motorola.selfservice;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

class OpenPdfDialogListener implements DialogInterface.OnClickListener {
    final DocumentDownloader.DownloadTask listener;

    OpenPdfDialogListener(DocumentDownloader.DownloadTask listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface arg0, int arg1) {
        // To view the pdf form saved in the SD Card
        File mFile = new File(Environment.getExternalStorageDirectory() + "/CodePlayon/" + listener.downloader.fileName);
        // A file URI is built from that path, so the name must match where the download was saved.
        Uri uri = Uri.fromFile(mFile);

        Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
        pdfIntent.setDataAndType(uri, "application/pdf");
        pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // If no app handles application/pdf, startActivity throws ActivityNotFoundException, which
        // becomes a short toast instead of a crash.
        try {
            listener.downloader.context.startActivity(pdfIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(listener.downloader.context, "No Application available to view PDF", Toast.LENGTH_SHORT).show();
        }

    }
}
