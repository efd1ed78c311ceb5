/*
 * Abstract binding that exposes one LinearLayout as the public, non-null container field. The
 * constructor passes that same view up to the superclass as well, then keeps it here.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ActivityUtilityBillFormLayoutBinding {
  @NonNull
  public final LinearLayout container;

  protected ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount, container);
    this.container = container;
  }
}
