/*
 * Runnable with an empty run method that holds a DownloadTask reference.
 */
package com.motorola.selfservice;

class EmptyRunnable implements Runnable {
    final DocumentDownloader.DownloadTask listener;

    EmptyRunnable(DocumentDownloader.DownloadTask listener) {
        this.listener = listener;
    }

    @Override
    public void run() {

    }
}
