/*
 * Holds a primary and a secondary text view as public final fields, set once by subclasses through
 * the protected constructor after ViewDataBinding is initialised.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CustomTextView;

public abstract class TwoTextBaseBinding extends ViewDataBinding {
    public final CustomTextView primaryText;
    public final CustomTextView secondaryText;

    protected TwoTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 CustomTextView primary, CustomTextView secondary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primary;
        this.secondaryText = secondary;
    }
}
