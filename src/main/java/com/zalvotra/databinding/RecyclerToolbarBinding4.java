/*
 * Keeps a RecyclerView and an included toolbar binding for a list screen. It forwards both to the
 * ActivityStatementsAccountListBinding constructor and stores them again under its own field
 * names.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotra.view.custom.CustomTextView;

public abstract class RecyclerToolbarBinding4 extends ActivityStatementsAccountListBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ToolbarLayoutBinding toolbarLayout;

    protected RecyclerToolbarBinding4(Object _bindingComponent, View _root, int _localFieldCount
            , CustomTextView azSearch
            , RecyclerView recyclerView
            , ToolbarLayoutBinding toolbarLayout
    ) {
        // Only recyclerView and toolbarLayout go to the parent, in that order.
        super(_bindingComponent, _root, _localFieldCount, recyclerView, toolbarLayout);
        this.recyclerView = recyclerView;
        this.toolbarLayout = toolbarLayout;
    }
}
