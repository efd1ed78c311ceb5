/*
 * Abstract binding that keeps a text view, a list and a toolbar binding from a subclass; the
 * FloatingActionButton argument is not stored in this class.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalvotra.view.custom.CustomTextView;

public abstract class FabRecyclerBinding extends ViewDataBinding {

  // views

  public final CustomTextView textView;

  public final RecyclerView recyclerView;

  public final ToolbarLayoutBinding toolbar;

  protected FabRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addButton, CustomTextView addButtonText, RecyclerView recyclerView,
      ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    // textView is the addButtonText argument.
    this.textView = addButtonText;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
