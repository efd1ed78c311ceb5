/*
 * Base binding for a list screen with title and subtitle texts, a RecyclerView and an included
 * toolbar whose binding is kept as both viewModel and toolbarBinding.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotra.view.custom.CustomTextView;

public abstract class AbstractRecyclerScreenBinding extends ViewDataBinding {

    public final CustomTextView titleText;
    public final CustomTextView subtitleText;
    public final RecyclerView recyclerView;
    public final ToolbarLayoutBinding viewModel;
    public final ToolbarLayoutBinding toolbarBinding;

    /**
     * subtitleText is the third text-view argument, after secondaryText, so a subclass must pass
     * views in exactly this order or the fields get the wrong views.
     */
    protected AbstractRecyclerScreenBinding(
            Object bindingComponent,
            View view,
            int localFieldCount,
            CustomTextView titleText,
            CustomTextView secondaryText,
            CustomTextView subtitleText,
            CustomTextView captionText,
            RecyclerView recyclerView,
            ToolbarLayoutBinding viewModel,
            View divider) {

        super(bindingComponent, view, localFieldCount);
        this.toolbarBinding = viewModel;

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.recyclerView = recyclerView;
        this.viewModel = viewModel;

    }

}
