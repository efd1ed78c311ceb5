/*
 * Abstract base holding public handles to a RecyclerView and an included toolbar binding, which a
 * generated subclass passes in after mapping its layout.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final ToolbarLayoutBinding toolbar;

    protected RecyclerListBinding(Object obj, View view, int i, RecyclerView recyclerView2, ToolbarLayoutBinding toolbarLayoutBinding) {
        super(obj, view, i);
        this.recyclerView = recyclerView2;
        this.toolbar = toolbarLayoutBinding;
    }
}
