package com.zalvotra.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CustomTextView;

/**
 * Base for a row with a header. It exposes only the content layout and the header binding passed
 * in by a subclass.
 */
public abstract class RowHeaderBinding extends ViewDataBinding {

    protected RowHeaderBinding(Object bindingComponent, View root, int localFieldCount
        , CustomTextView headerTitle
        , LinearLayout containerLayout
        , LinearLayout contentLayout
        , androidx.databinding.ViewStubProxy headerBindingBinding
        ) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.headerBinding = headerBindingBinding;
    }
    public final LinearLayout contentLayout;
    public final androidx.databinding.ViewStubProxy headerBinding;

}
