/*
 * Exposes the statements account chooser's list and its included toolbar as final references, set
 * once by a subclass through the protected constructor.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Statements account chooser: a list under a toolbar.
 */
public abstract class ActivityStatementsAccountListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    /**
     * A nested binding, so toolbar views are reached through it rather than looked up again.
     */
    public final ToolbarLayoutBinding toolbarLayout;

    protected ActivityStatementsAccountListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, ToolbarLayoutBinding toolbarLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbarLayout = toolbarLayout;
    }
}
