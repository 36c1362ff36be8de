/*
 * On each tap, creates a new DocumentDownloader from the howTo screen and its documentUrl field,
 * so repeated taps start repeated downloads.
 */
package com.motorola.selfservice;

import android.view.View;

class HowToClickListener implements View.OnClickListener {
  final howTo how;
  HowToClickListener(howTo how) {
    this.how = how;
  }
  @Override
  public void onClick(View view) {
    new DocumentDownloader(how, how.documentUrl);

  }
}
