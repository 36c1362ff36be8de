package androidx.appcompat.app;

import android.app.Activity;
import android.app.FragmentManager;

import androidx.appcompat.widget.Toolbar;

/**
 * Stand-in for AppCompat's AppCompatActivity (its AAR can't be linked on this build): a platform
 * Activity with the members the app calls, each on the platform's own action bar and fragments.
 */
public class AppCompatActivity extends Activity {

    /**
     * Null when the window has no action bar.
     */
    public ActionBar getSupportActionBar() {
        android.app.ActionBar actionBar = getActionBar();
        return actionBar == null ? null : new ActionBar(actionBar);
    }

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public FragmentManager getSupportFragmentManager() {
        return getFragmentManager();
    }
}
