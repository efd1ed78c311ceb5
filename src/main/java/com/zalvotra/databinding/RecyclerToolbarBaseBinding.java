/*
 * Exposes the recycler view, the nested toolbar binding and the hint text of a list screen as
 * public final fields. The protected constructor sets them after ViewDataBinding is initialised
 * with the binding component, root and local field count.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalvotra.view.custom.CustomTextView;

public abstract class RecyclerToolbarBaseBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final ToolbarLayoutBinding toolbar;
    public final CustomTextView hintText;

    protected RecyclerToolbarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         FloatingActionButton fab, RecyclerView recycler, ToolbarLayoutBinding toolbar, CustomTextView hint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recycler;
        this.toolbar = toolbar;
        this.hintText = hint;
    }
}
