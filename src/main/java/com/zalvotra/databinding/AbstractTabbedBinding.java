/*
 * Base binding for a tabbed screen with a TabLayout, a ViewPager and an included toolbar; a
 * subclass maps the views and passes them in, and the toolbar binding is stored in both viewModel
 * and toolbarBinding, which therefore always point to the same object.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class AbstractTabbedBinding extends ViewDataBinding {

    public final TabLayout tabLayout;
    public final ToolbarLayoutBinding viewModel;
    public final ViewPager viewPager;
    public final ToolbarLayoutBinding toolbarBinding;

    protected AbstractTabbedBinding(
            Object bindingComponent,
            View view,
            int localFieldCount,
            TabLayout tabLayout,
            ToolbarLayoutBinding viewModel,
            ViewPager viewPager) {

        super(bindingComponent, view, localFieldCount);
        this.toolbarBinding = viewModel;

        this.tabLayout = tabLayout;
        this.viewModel = viewModel;
        this.viewPager = viewPager;

    }

}
