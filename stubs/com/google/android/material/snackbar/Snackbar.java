package com.google.android.material.snackbar;

import android.view.View;
import android.widget.Toast;

/**
 * Stand-in for Material's Snackbar (its AAR can't be linked on this build): show() shows the
 * message as a toast. The action is kept but has nowhere to be shown.
 */
public class Snackbar {
    public static final int LENGTH_LONG = Toast.LENGTH_LONG;

    private final View view;
    private final CharSequence text;
    private final int duration;

    private Snackbar(View view, CharSequence text, int duration) {
        this.view = view;
        this.text = text;
        this.duration = duration;
    }

    public static Snackbar make(View view, CharSequence text, int duration) {
        return new Snackbar(view, text, duration);
    }

    public Snackbar setAction(CharSequence text, View.OnClickListener listener) {
        return this;
    }

    public void show() {
        Toast.makeText(view.getContext(), text, duration).show();
    }
}
