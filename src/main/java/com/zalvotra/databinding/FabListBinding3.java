/*
 * Keeps four references from a list screen: a floating action button, a RecyclerView, the included
 * toolbar binding and an empty-state text. A subclass supplies them, and this constructor stores
 * each one after ViewDataBinding is initialized with the component, root and local field count.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FabListBinding3 extends ViewDataBinding {

    public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final com.zalvotra.databinding.ToolbarLayoutBinding toolbar;

    public final com.zalvotra.view.custom.CustomTextView emptyText;

    protected FabListBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.floatingactionbutton.FloatingActionButton fab
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.zalvotra.databinding.ToolbarLayoutBinding toolbar
        , com.zalvotra.view.custom.CustomTextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.emptyText = emptyText;
    }
}
