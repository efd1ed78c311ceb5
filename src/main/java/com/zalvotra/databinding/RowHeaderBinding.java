/*
 * Holds a header row's layouts and a ViewStubProxy for a stub inflated on demand. The protected
 * constructor stores the one proxy under four names (stubImport, qrViewStub, qrStub and
 * headerBinding), so inflating through any of them inflates the same stub. The container layout is
 * kept as placeholder.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CustomTextView;

public abstract class RowHeaderBinding extends ViewDataBinding {

    public final androidx.databinding.ViewStubProxy stubImport;
    public final androidx.databinding.ViewStubProxy qrViewStub;
    public final androidx.databinding.ViewStubProxy qrStub;
    public final LinearLayout placeholder;
    protected RowHeaderBinding(Object bindingComponent, View root, int localFieldCount
        , CustomTextView headerTitle
        , LinearLayout containerLayout
        , LinearLayout contentLayout
        , androidx.databinding.ViewStubProxy headerBindingBinding
        ) {
        super(bindingComponent, root, localFieldCount);
        this.stubImport = headerBindingBinding;
        this.qrViewStub = headerBindingBinding;
        this.qrStub = headerBindingBinding;
        this.placeholder = containerLayout;
        this.contentLayout = contentLayout;
        this.headerBinding = headerBindingBinding;
    }
    public final LinearLayout contentLayout;
    public final androidx.databinding.ViewStubProxy headerBinding;

}
