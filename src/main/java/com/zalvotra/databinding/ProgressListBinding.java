/*
 * Holds the views of a list screen that has a title block, a search input, a RecyclerView, a
 * progress indicator and a footer. A subclass collects the views and passes them in parameter
 * order. The constructor sets up ViewDataBinding with the component, root and local field count,
 * then copies each reference into a public final field that callers read directly.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressListBinding extends ViewDataBinding {

    public final com.zalvotra.view.custom.CustomTextView titleText;

    public final com.zalvotra.view.custom.CustomTextView subtitleText;

    public final android.widget.LinearLayout containerLayout;

    public final com.zalvotra.view.custom.CustomTextView labelText;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final com.zalvotra.view.custom.CustomTextView countText;

    public final android.widget.ProgressBar progressBar;

    /**
     * The toolbar binding may be null, so callers must check it before using its views.
     */
    @Nullable
    public final com.zalvotra.databinding.ToolbarLayoutBinding toolbar;

    public final com.zalvotra.view.custom.CustomEdittext searchInput;

    public final com.zalvotra.view.custom.CustomTextView footerText;

    /**
     * Each parameter is stored under the same name. Most are CustomTextView, so a subclass that
     * swaps two of them in its call shifts text into the wrong field without any error.
     */
    protected ProgressListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zalvotra.view.custom.CustomTextView titleText
        , com.zalvotra.view.custom.CustomTextView subtitleText
        , android.widget.LinearLayout containerLayout
        , com.zalvotra.view.custom.CustomTextView labelText
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.zalvotra.view.custom.CustomTextView countText
        , android.widget.ProgressBar progressBar
        , android.widget.LinearLayout progressLayout
        , com.zalvotra.databinding.ToolbarLayoutBinding toolbar
        , com.zalvotra.view.custom.CustomEdittext searchInput
        , com.zalvotra.view.custom.CustomTextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.containerLayout = containerLayout;
        this.labelText = labelText;
        this.recyclerView = recyclerView;
        this.countText = countText;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.searchInput = searchInput;
        this.footerText = footerText;
    }
}
