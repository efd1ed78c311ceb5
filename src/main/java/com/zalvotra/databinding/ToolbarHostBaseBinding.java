/*
 * Holds the nested toolbar binding as a public final field, assigned by the protected constructor
 * after ViewDataBinding has been initialised.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarHostBaseBinding extends ViewDataBinding {
    public final ToolbarLayoutBinding toolbar;

    protected ToolbarHostBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ToolbarLayoutBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }
}
