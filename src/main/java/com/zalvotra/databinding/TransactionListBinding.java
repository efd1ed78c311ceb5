/*
 * Abstract base for a list screen with a no-transactions text, a RecyclerView and an included
 * toolbar binding. TransactionEmptyBinding fills these from its layout and observes toolbarLayout
 * as its local field 0.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotra.view.custom.CustomTextView;

public abstract class TransactionListBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView noTransactionFound;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ToolbarLayoutBinding toolbarLayout;

    protected TransactionListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTextView noTransactionFound
        , RecyclerView recyclerView
        , ToolbarLayoutBinding toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noTransactionFound = noTransactionFound;
        this.recyclerView = recyclerView;
        // toolbarLayout is itself a binding, so TransactionEmptyBinding forwards invalidation and
        // the lifecycle owner to it.
        this.toolbarLayout = toolbarLayout;
    }

}
