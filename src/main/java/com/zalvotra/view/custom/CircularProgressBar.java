package com.zalvotra.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round progress indicator placed in layouts (profile completion); the code sets no progress on it.
 */
public class CircularProgressBar extends View {

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
