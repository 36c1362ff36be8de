package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Stand-in for Material's FloatingActionButton (its AAR can't be linked on this build): a plain
 * button that the layout labels.
 */
public class FloatingActionButton extends Button {

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
