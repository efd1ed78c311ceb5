/*
 * Abstract holder for a RecyclerView, an included toolbar binding and a title text view, stored in
 * public final fields by the constructor; it adds no variables or rebinding of its own, leaving
 * those to subclasses.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerFabBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.zalvotra.databinding.ToolbarLayoutBinding toolbar;
    @NonNull
    public final com.zalvotra.view.custom.CustomTextView title;
    protected RecyclerFabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.floatingactionbutton.FloatingActionButton addNewProfile
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.zalvotra.databinding.ToolbarLayoutBinding toolbar
        , com.zalvotra.view.custom.CustomTextView title
    ) {
        // The count passed up sizes the superclass's observed-field table.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.title = title;
    }

}
