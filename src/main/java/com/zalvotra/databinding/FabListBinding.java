/*
 * Abstract binding that keeps a list, a toolbar binding and a text view given by a subclass; the
 * FloatingActionButton argument is accepted but not stored.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalvotra.view.custom.CustomTextView;

public abstract class FabListBinding extends ViewDataBinding {

  // views

  public final RecyclerView recyclerView;

  public final ToolbarLayoutBinding toolbar;

  public final CustomTextView textView;

  /**
   * Stored fields keep the argument of the same name, except textView.
   */
  protected FabListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addButton, RecyclerView recyclerView, ToolbarLayoutBinding toolbar,
      CustomTextView addButtonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    // textView holds the addButtonText argument.
    this.textView = addButtonText;
  }
}
