package com.syvino.library.payment.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class CustomViewPager extends ViewPager {
    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScroller();
    }
    // Swaps the pager's internal scroller via reflection so page changes use a fixed duration.
    private void initScroller() {
        try {
            // Looks up ViewPager's private field "mScroller". If that field is absent or can't hold
            // a Scroller, the exception is caught and the pager keeps its default scrolling.
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            scrollerField.set(this, new FixedSpeedScroller(getContext()));
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * A non-static inner class, so each instance holds a reference to its enclosing pager.
     */
    public class FixedSpeedScroller extends Scroller {
        public FixedSpeedScroller(Context context) {
            super(context, new DecelerateInterpolator());
        }
        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // Ignores the requested duration. Every scroll started through this scroller lasts 800
            // ms.
            super.startScroll(startX, startY, dx, dy, 800);
        }
    }
}
