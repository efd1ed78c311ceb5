/*
 * Stores a header text, a RecyclerView and the included toolbar binding as final fields. This
 * happens once ViewDataBinding has been initialized with the component, root and local field count
 * that a subclass passes in.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FabRecyclerBinding5 extends ViewDataBinding {

    public final com.zalvotra.view.custom.CustomTextView headerText;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final com.zalvotra.databinding.ToolbarLayoutBinding toolbar;

    protected FabRecyclerBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.floatingactionbutton.FloatingActionButton fab
        , com.zalvotra.view.custom.CustomTextView headerText
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.zalvotra.databinding.ToolbarLayoutBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
