/*
 * Abstract binding for the bangla_qr_activity_main layout. It holds the two views that have ids
 * and offers static methods that either inflate the layout or bind a view that is already
 * inflated. Each overload without a component argument forwards to its counterpart, passing
 * DataBindingUtil.getDefaultComponent().
 */
package com.torriren.banglaqrsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torriren.banglaqrsdk.R;

public abstract class BanglaQrActivityMainBinding extends ViewDataBinding {
  /**
   * Both view fields are set once, in the constructor. They are typed as plain View, so callers
   * must cast them to use anything narrower.
   */
  public final View bqReferenceLayout;

  public final View bqScannerLayout;

  protected BanglaQrActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bqReferenceLayout, View bqScannerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bqReferenceLayout = bqReferenceLayout;
    this.bqScannerLayout = bqScannerLayout;
  }

  public static BanglaQrActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BanglaQrActivityMainBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // With a null parent and attach set to false, the inflated tree comes back standalone, and the
    // caller places it.
    return ViewDataBinding.<BanglaQrActivityMainBinding>inflateInternal(inflater, R.layout.bangla_qr_activity_main, null, false, bindingComponent);
  }

  public static BanglaQrActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BanglaQrActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<BanglaQrActivityMainBinding>inflateInternal(inflater, R.layout.bangla_qr_activity_main, root, attachToRoot, bindingComponent);
  }

  public static BanglaQrActivityMainBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BanglaQrActivityMainBinding bind(View view,
      Object bindingComponent) {
    // The cast holds because the mapper builds this layout's binding. If the view's tag doesn't
    // match the expected string, the mapper throws instead.
    return (BanglaQrActivityMainBinding)bind(bindingComponent, view, R.layout.bangla_qr_activity_main);
  }
}
