/*
 * Abstract base holding public handles to a screen's floating action button, RecyclerView,
 * included toolbar binding and hint text, which a generated subclass passes in after mapping its
 * layout.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalvotra.view.custom.CustomTextView;

public abstract class FabRecyclerAltBinding extends ViewDataBinding {
    public final FloatingActionButton fabBtn;
    public final CustomTextView hintText;
    public final RecyclerView recyclerView;
    public final ToolbarLayoutBinding toolbar;
    public final FloatingActionButton fabButton;

    protected FabRecyclerAltBinding(Object obj, View view, int i, FloatingActionButton floatingActionButton, RecyclerView recyclerView2, ToolbarLayoutBinding toolbarLayoutBinding, CustomTextView customTextView) {
        super(obj, view, i);
        // fabButton and fabBtn are both set from the one button argument, so either name reaches
        // the same view.
        this.fabButton = floatingActionButton;
        this.fabBtn = floatingActionButton;
        this.recyclerView = recyclerView2;
        this.toolbar = toolbarLayoutBinding;
        this.hintText = customTextView;
    }
}
