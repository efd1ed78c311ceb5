/*
 * Abstract binding that keeps all four views passed by a subclass: a floating action button, a
 * list, a toolbar binding and a title text.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalvotra.view.custom.CustomTextView;

public abstract class FabListWithTitleBinding extends ViewDataBinding {

  // views

  public final FloatingActionButton floatingButton;

  public final RecyclerView recyclerView;

  public final ToolbarLayoutBinding toolbar;

  public final CustomTextView textView;

  /**
   * All four arguments are stored, in declaration order.
   */
  protected FabListWithTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton floatingActionButton, RecyclerView recyclerView,
      ToolbarLayoutBinding toolbar, CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingButton = floatingActionButton;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    // The title argument is exposed under the generic name textView.
    this.textView = title;
  }
}
