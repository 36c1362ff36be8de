package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for AppCompat's Toolbar: the platform Toolbar, so layouts can name it.
 */
public class Toolbar extends android.widget.Toolbar {

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
