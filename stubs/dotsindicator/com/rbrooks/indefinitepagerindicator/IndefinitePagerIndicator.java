package com.rbrooks.indefinitepagerindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the IndefinitePagerIndicator library's view: the app only declares it in layouts
 * and never attaches a pager, so it is a plain empty view.
 */
public class IndefinitePagerIndicator extends View {

    public IndefinitePagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
