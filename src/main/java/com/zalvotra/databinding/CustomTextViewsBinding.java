/*
 * Abstract binding that keeps six CustomTextView references, passed by a subclass through the
 * protected constructor and stored in argument order as textView1 to textView6.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CustomTextView;

public abstract class CustomTextViewsBinding extends ViewDataBinding {

  // views

  public final CustomTextView textView1;

  public final CustomTextView textView2;

  public final CustomTextView textView3;

  public final CustomTextView textView4;

  public final CustomTextView textView5;

  public final CustomTextView textView6;

  /**
   * Every argument is stored. All six share one type, so a subclass that swaps two still compiles.
   */
  protected CustomTextViewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView textView1, CustomTextView textView2, CustomTextView textView3,
      CustomTextView textView4, CustomTextView textView5, CustomTextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }
}
