/*
 * Base binding for a screen with tabs, a pager and two included bindings.
 * ActivityBeneficiariesBinding2 maps the layout and passes each part to this constructor.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Beneficiaries screen: a tip banner with the add buttons, tabs over a pager, and a toolbar.
 */
public abstract class ActivityBeneficiariesBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    /**
     * tipBanner is a binding, not a view, so its views are reached through that binding's own
     * fields.
     */
    public final BeneficiaryBaseBinding tipBanner;
    public final ToolbarLayoutBinding toolbar;
    public final ViewPager viewPager;

    protected ActivityBeneficiariesBinding(Object bindingComponent, View root, int localFieldCount, TabLayout tabLayout, BeneficiaryBaseBinding tipBanner, ToolbarLayoutBinding toolbar, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.tipBanner = tipBanner;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
