/*
 * Base binding holding a list view and one included toolbar binding. The constructor stores the
 * toolbar argument in both b and toolbar, so the two names reach the same object.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list under a toolbar (a: the list, b: the toolbar).
 */
public abstract class AbstractRecyclerToolbarBinding extends ViewDataBinding {
    public final RecyclerView a;
    public final ToolbarLayoutBinding b;
    public final ToolbarLayoutBinding toolbar;

    protected AbstractRecyclerToolbarBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView a, ToolbarLayoutBinding b) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.b = b;
        this.toolbar = b;
    }
}
