/*
 * Abstract holder of view references for a transfer screen: subclasses find the views and pass
 * them to the constructor, which stores six of them in public final fields that callers read
 * directly. It defines no variables and no rebinding logic, leaving those to subclasses.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTransferBinding extends ViewDataBinding {

    @NonNull
    public final com.zalvotra.view.custom.CustomTextView accountText;
    @NonNull
    public final com.zalvotra.view.custom.CustomTextView amountText;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.LinearLayout transferLayout;
    @NonNull
    public final com.zalvotra.view.custom.CustomTextView branchNameText;
    @NonNull
    public final com.zalvotra.view.custom.CustomTextView noDataText;
    protected BaseTransferBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zalvotra.view.custom.CustomTextView accountText
        , com.zalvotra.view.custom.CustomTextView amountText
        , android.view.View divider
        , android.widget.LinearLayout transferLayout
        , android.widget.LinearLayout bankInclude
        , android.widget.LinearLayout latestTransactionRecycler
        , android.widget.LinearLayout progressbar
        , com.zalvotra.view.custom.CustomTextView branchNameText
        , com.zalvotra.view.custom.CustomTextView noDataText
    ) {
        // Must run before the fields are set; the local field count sizes the superclass's table
        // of observed fields, so it has to match what a subclass's onFieldChange handles.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountText = accountText;
        this.amountText = amountText;
        this.divider = divider;
        this.transferLayout = transferLayout;
        this.branchNameText = branchNameText;
        this.noDataText = noDataText;
    }

}
