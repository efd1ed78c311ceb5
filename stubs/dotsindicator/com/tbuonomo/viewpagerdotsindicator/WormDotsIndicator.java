/*
 * Draws static dots in one fixed colour and redraws them on page or adapter change, without the
 * library's worm animation between dots or its colour and size attributes from layouts.
 */
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for the dots-indicator library's WormDotsIndicator: a row of one dot per page of the
 * attached ViewPager, the current page's dot filled and marked selected, the others outlined.
 */
public class WormDotsIndicator extends LinearLayout {

    private static final int DOT_COLOR = 0xff3f51b5;
    private ViewPager viewPager;

    public WormDotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                refreshDots();
            }
        });
        viewPager.addOnAdapterChangeListener((pager, oldAdapter, newAdapter) -> refreshDots());
        refreshDots();
    }

    private void refreshDots() {
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        float density = getResources().getDisplayMetrics().density;
        int size = Math.round(8 * density);
        int margin = Math.round(4 * density);
        while (getChildCount() > count) {
            removeViewAt(getChildCount() - 1);
        }
        while (getChildCount() < count) {
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(margin, 0, margin, 0);
            addView(new View(getContext()), params);
        }
        int current = viewPager.getCurrentItem();
        for (int i = 0; i < count; i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setStroke(Math.max(1, Math.round(density)), DOT_COLOR);
            dot.setColor(i == current ? DOT_COLOR : 0);
            View child = getChildAt(i);
            child.setBackground(dot);
            child.setSelected(i == current);
        }
    }
}
