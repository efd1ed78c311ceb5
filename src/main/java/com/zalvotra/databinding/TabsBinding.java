/*
 * Abstract data-binding holder that exposes a ViewPager, a TabLayout and an included toolbar
 * binding as public final fields. A subclass finds each view once and passes it to this
 * constructor, which forwards the field count and stores them.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding extends ViewDataBinding {

    public final ViewPager viewPager;
    public final TabLayout tabLayout;
    public final ToolbarBinding toolbar;

    protected TabsBinding(Object bindingComponent, View root,
                          int localFieldCount, ViewPager viewPager, TabLayout tabLayout, ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

}
