package com;

import android.widget.Toast;

import com.a.a.y;

class SaccoErrorListener implements com.a.a.s.a_2 {
   final sacco activity;

   SaccoErrorListener(sacco saccoActivity) {
      this.activity = saccoActivity;
   }

   public void a(com.a.a.x volleyError) {
      y.a(sacco.TAG, "Error: " + volleyError.getMessage());
      if (this.activity.isFinishing()) {
         return;
      }
      // getClass().equals matches only w itself, not its subclasses. Every other error is logged
      // only.
      if (volleyError.a == null && volleyError.getClass().equals(com.a.a.w.class)) {
         Toast.makeText(this.activity, "Sorry! Seems like it's taking too long to connect. Try again", 1).show();
      }
   }
}
