/*
 * A Runnable whose run does nothing; it only holds the DownloadTask it is given.
 */
package com.motorola.selfservice;

class NoOpRunnable implements Runnable {
	
	final DocumentDownloader.DownloadTask callback;
	
	NoOpRunnable(DocumentDownloader.DownloadTask callback) {
		this.callback = callback;
	}

	@Override
	public void run() {
    }
		
}
