/*
 * Holds a row layout's title label, divider view and value label, copied from the constructor
 * arguments.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CustomTextView;

public abstract class DividerRowBinding extends ViewDataBinding {


    @NonNull
    public final CustomTextView titleLabel;

    @NonNull
    public final View divider;
    @NonNull
    public final CustomTextView valueLabel;

    /**
     * The two labels share a type, so swapping titleLabel and valueLabel in a call still compiles
     * but exchanges the views the fields hold.
     */
    protected DividerRowBinding(Object bindingComponent, View root, int localFieldCount,

                                CustomTextView titleLabel, View divider,
                                CustomTextView valueLabel, ImageView valueImage) {
        super(bindingComponent, root, localFieldCount);
        this.titleLabel = titleLabel;
        this.divider = divider;
        this.valueLabel = valueLabel;
    }
}
