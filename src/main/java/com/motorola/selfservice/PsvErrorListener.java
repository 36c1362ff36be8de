package com.motorola.selfservice;

import android.widget.Toast;

class PsvErrorListener implements com.android.volley.Response.ErrorListener {
  final psvBadge badge;

  PsvErrorListener(psvBadge badge) {
    this.badge = badge;
  }

  @Override
  public void onErrorResponse(com.android.volley.VolleyError error) {
    com.android.volley.VolleyLog.d(psvBadge.TAG, "Error: " + error.getMessage());
    badge.hideProgress();
    if(badge.isFinishing()) {
      return;
    }

    // Only an exact TimeoutError with a null error.networkResponse gets the timeout toast. Every other error gets the general one.
    if(error.networkResponse == null && error.getClass().equals(com.android.volley.TimeoutError.class)) {
      Toast.makeText(badge,"Sorry! Seems like it's taking too long to connect. Try again", Toast.LENGTH_LONG).show();
    } else {
      Toast.makeText(badge,"An error has occurred. Please try again later", Toast.LENGTH_LONG).show();
    }
  }
}
