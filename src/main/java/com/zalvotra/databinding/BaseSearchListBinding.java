/*
 * Pairs the binding of an included search box with the RecyclerView under it. A subclass resolves
 * both, and the protected constructor keeps them in final fields for callers.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseSearchListBinding extends ViewDataBinding {

    protected BaseSearchListBinding(Object bindingComponent, View root, int localFieldCount
        , EditTextBinding searchBox
        , RecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.searchBox = searchBox;
        this.recyclerView = recyclerView;
    }
    public final EditTextBinding searchBox;
    public final RecyclerView recyclerView;

}
