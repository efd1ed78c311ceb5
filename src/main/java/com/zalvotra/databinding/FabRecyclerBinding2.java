/*
 * Abstract binding for a list screen that holds a floating action button, a recycler view, a title
 * text and an included toolbar binding. The constructor stores each argument in a public final
 * field.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalvotra.view.custom.CustomTextView;

public abstract class FabRecyclerBinding2 extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarLayoutBinding toolbarBinding;

  @NonNull
  public final CustomTextView titleText;

    /**
     * Alias of toolbarBinding. The constructor stores the same ToolbarLayoutBinding instance in
     * both fields, so either name reaches the same toolbar views.
     */
    public final ToolbarLayoutBinding toolbar;
  protected FabRecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, RecyclerView recyclerView, ToolbarLayoutBinding toolbarBinding,
      CustomTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbarBinding;
    this.fab = fab;
    this.recyclerView = recyclerView;
    this.toolbarBinding = toolbarBinding;
    this.titleText = titleText;
  }
}
