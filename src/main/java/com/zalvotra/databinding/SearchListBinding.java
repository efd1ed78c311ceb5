/*
 * Abstract data-binding holder that exposes a RecyclerView, a search edit text and an included
 * toolbar binding as public final fields. A subclass finds the views once and passes them to this
 * constructor, which stores them after forwarding the field count.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotra.view.custom.CustomEdittext;

public abstract class SearchListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final CustomEdittext searchBox;
    public final ToolbarBinding toolbar;

    protected SearchListBinding(Object bindingComponent, View root,
                                int localFieldCount, RecyclerView recyclerView, CustomEdittext searchBox, ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.searchBox = searchBox;
        this.toolbar = toolbar;
    }

}
