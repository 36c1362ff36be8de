package com.motorola.selfservice;

import android.widget.Toast;

class PsvErrorListener implements com.a.a.s.a_2 {
  final psvBadge badge;

  PsvErrorListener(psvBadge badge) {
    this.badge = badge;
  }

  @Override
  public void a(com.a.a.x error) {
    com.a.a.y.a(psvBadge.TAG, "Error: " + error.getMessage());
    if(badge.isFinishing()) {
      return;
    }

    // Only an exact com.a.a.w with a null error.a gets a toast. Every other error is only logged.
    if(error.a == null && error.getClass().equals(com.a.a.w.class)) {
      Toast.makeText(badge,"Sorry! Seems like it's taking too long to connect. Try again", Toast.LENGTH_LONG).show();
    }
  }
}
