/*
 * Calls checkVersion on the Welcome activity each time the attached view is clicked.
 */
package com.motorola.selfservice;

import android.view.View;

class WelcomeClickListener implements View.OnClickListener {
    final Welcome welcome;

    WelcomeClickListener(Welcome welcome) {
        this.welcome = welcome;
    }

    @Override
    public void onClick(View view) {
        this.welcome.checkVersion();
    }
}
