/*
 * Downloads one file from a URL into a folder on external storage and reports the result in a
 * dialog. The constructor derives fileName and starts a DownloadTask at once, so creating the
 * object does the whole job. onPreExecute shows the progress dialog on the main thread.
 * doInBackground streams the response to disk. onPostExecute then dismisses the dialog and either
 * offers to open the file or posts a delayed runnable. outputFile carries the outcome between the
 * last two steps: null means the download failed.
 */
package com.motorola.selfservice;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import ntsa.sebastian.com.ntsaenforcementmodule.application.R;

public class DocumentDownloader {

    Context context;
    String fileName = "";
    private String url = "";
    private ProgressDialog progressDialog;

    public DocumentDownloader(Context context, String url) {
        this.context = context;
        this.url = url;
        fileName = url.substring(url.lastIndexOf('/'), url.length());
        Log.e("Download Task", fileName);
        DownloadTask downloadTask = new DownloadTask();
        downloadTask.execute();
    }

    class DownloadTask extends AsyncTask<Void, Void, Void> {
        File storageDir = null;
        File outputFile = null;
        final DocumentDownloader downloader = DocumentDownloader.this;

        private DownloadTask() {
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            // Any exception from the connection, the folder or file steps, or the copy below goes
            // to the catch. The catch clears outputFile so that onPostExecute reports a failure.
            try {
                URL url1 = new URL(url);
                HttpURLConnection c = (HttpURLConnection) url1.openConnection();
                c.setRequestMethod("GET");
                c.connect();

                // A status other than 200 is only logged and the code carries on. For codes of 400
                // or more, getInputStream below throws, which ends in the catch.
                if (c.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    String responseMessage = c.getResponseMessage();
                    Log.e("Download Task", "Server returned HTTP " + c.getResponseCode()
                            + " " + responseMessage);
                }

                // local storage
                StorageChecker checker = new StorageChecker();
                if (checker.isStorageMounted())
                    storageDir = new File(
                            Environment.getExternalStorageDirectory()
                                    + "/CodePlayon");
                else
                    Toast.makeText(context, "Oops!! There is no SD Card.",
                            Toast.LENGTH_SHORT).show();

                // mkdir creates only the last folder level, directly under the external storage
                // root.
                if (!storageDir.exists()) {
                    storageDir.mkdir();
                    Log.e("Download Task", "Directory Created.");
                }

                // An existing file with this name is reused. FileOutputStream truncates it, so an
                // older copy is overwritten, not appended to.
                outputFile = new File(storageDir, fileName);// name of file
                // checking if the file exists
                if (!outputFile.exists()) {
                    outputFile.createNewFile();
                    Log.e("Download Task", "File Created");
                }

                FileOutputStream fos = new FileOutputStream(outputFile);

                InputStream is = c.getInputStream();

                // Copies in 1024-byte chunks until read returns -1 at end of stream. Only len1
                // bytes of each chunk are written, because the last read is usually short.
                byte[] buffer = new byte[1024];
                int len1 = 0;
                while ((len1 = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, len1);
                }
                fos.close();
                is.close();
                return null;
            } catch (Exception e) {
                e.printStackTrace();
                // Cleared even if the file was already created, so onPostExecute takes the failure
                // branch.
                outputFile = null;
                Log.e("Download Task", "Download Error Exception "
                        + e.getMessage());
            }
            return null;
        }

        /**
         * Runs on the main thread after doInBackground returns. The outer try also catches
         * failures while building or showing the dialog, which then post NoOpRunnable after 3000
         * ms.
         */
        @Override
        protected void onPostExecute(Void result) {
            try {
                if (outputFile != null) {
                    progressDialog.dismiss();
                    // ContextThemeWrapper applies the AppCompat alert dialog theme, whatever theme
                    // context carries.
                    AlertDialog.Builder builder = new AlertDialog.Builder(new android.view.ContextThemeWrapper(context, R.style.Theme_AppCompat_Dialog_Alert));
                    builder.setTitle("Document  ");
                    builder.setMessage("Document Downloaded Successfully ");
                    builder.setCancelable(false);
                    // Both buttons receive this task. The builder is not cancelable, so the dialog
                    // stays until the user presses "ok" or "Open report".
                    builder.setPositiveButton("ok", new DialogNoOpListener(this));
                    builder.setNegativeButton("Open report", new OpenPdfDialogListener(this));
                    builder.show();
                } else {//if download failed
                    progressDialog.dismiss();
                    Handler handler = new Handler();
                    // The Handler is created on the main thread here, so EmptyRunnable runs there
                    // 3000 ms after a failed download.
                    handler.postDelayed(new EmptyRunnable(this), 3000);
                    Log.e("Download Task", "Download Failed");
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                Handler handler = new Handler();
                handler.postDelayed(new NoOpRunnable(this), 3000);
                Log.e("Download Task", "Download Failed with Exception - "
                        + ex.getLocalizedMessage());
            }
            super.onPostExecute(result);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Kept in the outer field so onPostExecute can dismiss it, whether the download worked or
            // failed; not cancelable, so the user waits out the download.
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Downloading...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

    }
}
