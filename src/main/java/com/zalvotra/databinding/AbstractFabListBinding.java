/*
 * Base binding for a list screen with a floating add button, a RecyclerView, an empty-state text
 * and an included toolbar binding. A subclass maps the views and passes them in; the toolbar
 * binding is exposed under two names, viewModel and toolbarBinding, which both refer to the one
 * object passed to the constructor.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalvotra.view.custom.CustomTextView;

public abstract class AbstractFabListBinding extends ViewDataBinding {

    public final FloatingActionButton addButton;
    public final RecyclerView recyclerView;
    public final ToolbarLayoutBinding viewModel;
    public final CustomTextView emptyStateText;
    public final ToolbarLayoutBinding toolbarBinding;

    protected AbstractFabListBinding(
            Object bindingComponent,
            View view,
            int localFieldCount,
            FloatingActionButton addButton,
            RecyclerView recyclerView,
            ToolbarLayoutBinding viewModel,
            CustomTextView emptyStateText) {

        super(bindingComponent, view, localFieldCount);
        this.toolbarBinding = viewModel;

        this.addButton = addButton;
        this.recyclerView = recyclerView;
        this.viewModel = viewModel;
        this.emptyStateText = emptyStateText;

    }

}
