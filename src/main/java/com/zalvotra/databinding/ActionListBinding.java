/*
 * Abstract data-binding holder that exposes a RecyclerView, a loading-area layout and an included
 * toolbar binding as public final fields. A subclass locates the views and passes them to this
 * constructor, which forwards the field count and stores them.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActionListBinding extends ViewDataBinding {

    public final RecyclerView actionList;
    public final LinearLayout loadingArea;
    public final ToolbarBinding toolbar;

    protected ActionListBinding(Object bindingComponent, View root,
                                int localFieldCount, RecyclerView actionList, LinearLayout loadingArea, ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.actionList = actionList;
        this.loadingArea = loadingArea;
        this.toolbar = toolbar;
    }

}
