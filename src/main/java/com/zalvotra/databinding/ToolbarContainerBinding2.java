/*
 * Exposes only the included toolbar binding of a layout; a subclass supplies it through the
 * protected constructor, which stores it unchanged.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarContainerBinding2 extends ViewDataBinding {
    @NonNull
    public final ToolbarLayoutBinding toolbarLayout;

    protected ToolbarContainerBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarLayoutBinding toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarLayout = toolbarLayout;
    }
}
