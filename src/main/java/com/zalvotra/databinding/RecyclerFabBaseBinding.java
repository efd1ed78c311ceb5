/*
 * Exposes the floating action button, the recycler view, the nested toolbar binding and the hint
 * text of a list screen as public final fields. Subclasses supply them through the protected
 * constructor, which first passes the binding component, root and local field count to
 * ViewDataBinding.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalvotra.view.custom.CustomTextView;

public abstract class RecyclerFabBaseBinding extends ViewDataBinding {
    public final FloatingActionButton fabBtn;
    public final RecyclerView recyclerView;
    public final ToolbarLayoutBinding toolbar;
    public final CustomTextView hintText;

    protected RecyclerFabBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     FloatingActionButton fab, RecyclerView recycler, ToolbarLayoutBinding toolbar, CustomTextView hint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabBtn = fab;
        this.recyclerView = recycler;
        this.toolbar = toolbar;
        this.hintText = hint;
    }
}
