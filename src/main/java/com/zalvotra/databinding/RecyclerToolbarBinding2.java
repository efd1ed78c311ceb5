/*
 * Abstract binding for a list screen holding a title text, a recycler view and an included toolbar
 * binding, each stored by the constructor.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotra.view.custom.CustomTextView;

public abstract class RecyclerToolbarBinding2 extends ViewDataBinding {
  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarLayoutBinding toolbarBinding;

    /**
     * Alias of toolbarBinding. The constructor assigns the same ToolbarLayoutBinding instance to
     * both fields.
     */
    public final ToolbarLayoutBinding toolbar;
  protected RecyclerToolbarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView titleText, RecyclerView recyclerView, ToolbarLayoutBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbarBinding;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.toolbarBinding = toolbarBinding;
  }
}
