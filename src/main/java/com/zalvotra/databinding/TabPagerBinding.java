/*
 * Abstract holder pairing a TabLayout with a ViewPager under an included toolbar binding;
 * subclasses find the three and pass them up, and callers read them through public final fields.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TabPagerBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final com.zalvotra.databinding.ToolbarLayoutBinding toolbar;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    protected TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tabLayout
        , com.zalvotra.databinding.ToolbarLayoutBinding toolbar
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        // Runs first; the count sizes the superclass's observed-field table.
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

}
