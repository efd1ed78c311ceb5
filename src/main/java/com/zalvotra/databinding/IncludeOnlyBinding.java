/*
 * Wraps a layout whose only exposed child is an included toolbar, keeping that nested binding in
 * one final field for callers.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IncludeOnlyBinding extends ViewDataBinding {

    protected IncludeOnlyBinding(Object bindingComponent, View root, int localFieldCount
        , ToolbarLayoutBinding toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarBinding = toolbar;
    }
    public final ToolbarLayoutBinding toolbarBinding;

}
