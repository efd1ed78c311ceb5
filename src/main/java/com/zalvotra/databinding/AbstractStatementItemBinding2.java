package com.zalvotra.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CustomTextView;

/**
 * Base class for statement item bindings. Subclasses pass six text views cast from their binding
 * slots.
 */
public abstract class AbstractStatementItemBinding2 extends ViewDataBinding {

    /**
     * All six views share one type, so their order must be kept by callers.
     */
    protected AbstractStatementItemBinding2(
            Object bindingComponent,
            View view,
            int localFieldCount,
            CustomTextView accountNumber,
            CustomTextView accountType,
            CustomTextView dateTime,
            CustomTextView numberOfPages,
            CustomTextView status,
            CustomTextView type) {

        super(bindingComponent, view, localFieldCount);

    }

}
