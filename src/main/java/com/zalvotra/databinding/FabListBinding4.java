/*
 * Keeps the views of a list screen with a floating action button: the button, the RecyclerView,
 * the included toolbar's binding and a hint text. The protected constructor assigns them all once,
 * from views a subclass resolves.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalvotra.view.custom.CustomTextView;

public abstract class FabListBinding4 extends ViewDataBinding {

    protected FabListBinding4(Object bindingComponent, View root, int localFieldCount
        , FloatingActionButton fab
        , RecyclerView recyclerView
        , ToolbarLayoutBinding toolbar
        , CustomTextView txtHint
        ) {
        super(bindingComponent, root, localFieldCount);
        // fab is exposed as addButton and txtHint as hintText.
        this.addButton = fab;
        this.recyclerView = recyclerView;
        this.toolbarBinding = toolbar;
        this.hintText = txtHint;
    }
    public final FloatingActionButton addButton;
    public final RecyclerView recyclerView;
    public final ToolbarLayoutBinding toolbarBinding;
    public final CustomTextView hintText;

}
