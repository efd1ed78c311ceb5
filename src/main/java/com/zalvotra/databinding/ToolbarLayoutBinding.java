/*
 * Holds the toolbar layout's views for the screens that include it, with second names for the
 * spinner row and its spinner.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Screen toolbar: the header content, an optional spinner row (the statements period picker) and the Toolbar itself.
 */
public abstract class ToolbarLayoutBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final Spinner spinner;
    public final LinearLayout spinnerLayout;
    public final Toolbar toolbar;
    public final LinearLayout periodLayout;
    public final Spinner periodSpinner;

    protected ToolbarLayoutBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, Spinner spinner, LinearLayout spinnerLayout, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.spinner = spinner;
        this.spinnerLayout = spinnerLayout;
        this.toolbar = toolbar;
        // periodLayout and periodSpinner alias spinnerLayout and spinner, so a listener or adapter
        // set through one name is seen through the other.
        this.periodLayout = spinnerLayout;
        this.periodSpinner = spinner;
    }
}
