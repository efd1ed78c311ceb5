/*
 * Abstract binding for the bangla_qr_activity_qr_result layout. It exposes one final field for
 * each view that has an id: a toolbar with a close image and header, merchant and date labels, two
 * guidelines, a payment button and ten entry rows. Each entry row is made of a RelativeLayout, a
 * TextInputLayout and a TextInputEditText. The constructor receives every view already cast by the
 * subclass. The static inflate and bind overloads mirror those of the main binding, but use
 * R.layout.bangla_qr_activity_qr_result.
 */
package com.torriren.banglaqrsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torriren.banglaqrsdk.R;

public abstract class BanglaQrActivityQrResultBinding extends ViewDataBinding {
  /**
   * amountEt, amountInfoLl and amountTextInput are the amount row. The bill, customer, loyalty,
   * mobile, purpose, reference, store, terminal and tip rows below follow the same three-type
   * pattern.
   */
  public final TextInputEditText amountEt;

  public final RelativeLayout amountInfoLl;

  public final TextInputLayout amountTextInput;

  public final TextInputEditText billNoEt;

  public final RelativeLayout billNoLl;

  public final TextInputLayout billNoTextInput;

  public final ImageView closeDialogIv;

  public final TextInputEditText customerIdEt;

  public final RelativeLayout customerIdLl;

  public final TextInputLayout customerIdTextInput;

  public final TextView dateTv;

  /**
   * Guidelines draw nothing. Holding references to them lets code move their positions at run
   * time.
   */
  public final Guideline guideline37;

  public final Guideline guideline40;

  public final AppCompatTextView header;

  public final TextInputEditText loyalityNoEt;

  public final RelativeLayout loyalityNoLl;

  public final TextInputLayout loyaltiTextInput;

  public final ConstraintLayout merchantDetails;

  public final TextView merchantIdTv;

  public final TextView merchantTv;

  public final TextInputEditText mobileEt;

  public final RelativeLayout mobileLl;

  public final TextInputLayout mobileNoTextInput;

  /**
   * No listener is attached anywhere in these binding classes, because executeBindings only clears
   * flags. Callers attach click handling themselves.
   */
  public final Button paymentBtn;

  public final TextInputEditText purposeEt;

  public final RelativeLayout purposeLl;

  public final TextInputLayout purposeTextInput;

  public final TextInputEditText referenceIdEt;

  public final RelativeLayout referenceIdLl;

  public final TextInputLayout referenceTextInput;

  public final TextInputEditText storeIdEt;

  public final RelativeLayout storeIdLl;

  public final TextInputLayout storeTextInput;

  public final TextInputEditText terminalIdEt;

  public final RelativeLayout terminalIdLl;

  public final TextInputLayout terminalIdTextInput;

  public final TextInputEditText tipConveyanceEt;

  public final RelativeLayout tipConveyanceLl;

  public final TextInputLayout tipConveyanceTil;

  public final ConstraintLayout toolbar;

  /**
   * Typed as plain View. The constructor parameter has the same name, which is why its assignment
   * needs this.view.
   */
  public final View view;

  /**
   * Parameters arrive in alphabetical order of field name, not in layout order. The subclass must
   * pass its casts in exactly this sequence: several neighbours share a type, such as merchantIdTv
   * and merchantTv, so a swap would still compile but put the wrong view in each field.
   */
  protected BanglaQrActivityQrResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText amountEt, RelativeLayout amountInfoLl,
      TextInputLayout amountTextInput, TextInputEditText billNoEt, RelativeLayout billNoLl,
      TextInputLayout billNoTextInput, ImageView closeDialogIv, TextInputEditText customerIdEt,
      RelativeLayout customerIdLl, TextInputLayout customerIdTextInput, TextView dateTv,
      Guideline guideline37, Guideline guideline40, AppCompatTextView header,
      TextInputEditText loyalityNoEt, RelativeLayout loyalityNoLl, TextInputLayout loyaltiTextInput,
      ConstraintLayout merchantDetails, TextView merchantIdTv, TextView merchantTv,
      TextInputEditText mobileEt, RelativeLayout mobileLl, TextInputLayout mobileNoTextInput,
      Button paymentBtn, TextInputEditText purposeEt, RelativeLayout purposeLl,
      TextInputLayout purposeTextInput, TextInputEditText referenceIdEt,
      RelativeLayout referenceIdLl, TextInputLayout referenceTextInput,
      TextInputEditText storeIdEt, RelativeLayout storeIdLl, TextInputLayout storeTextInput,
      TextInputEditText terminalIdEt, RelativeLayout terminalIdLl,
      TextInputLayout terminalIdTextInput, TextInputEditText tipConveyanceEt,
      RelativeLayout tipConveyanceLl, TextInputLayout tipConveyanceTil,
      ConstraintLayout toolbar, View view) {
    // _localFieldCount is the number of observable fields the binding watches. The subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountEt = amountEt;
    this.amountInfoLl = amountInfoLl;
    this.amountTextInput = amountTextInput;
    this.billNoEt = billNoEt;
    this.billNoLl = billNoLl;
    this.billNoTextInput = billNoTextInput;
    this.closeDialogIv = closeDialogIv;
    this.customerIdEt = customerIdEt;
    this.customerIdLl = customerIdLl;
    this.customerIdTextInput = customerIdTextInput;
    this.dateTv = dateTv;
    this.guideline37 = guideline37;
    this.guideline40 = guideline40;
    this.header = header;
    this.loyalityNoEt = loyalityNoEt;
    this.loyalityNoLl = loyalityNoLl;
    this.loyaltiTextInput = loyaltiTextInput;
    this.merchantDetails = merchantDetails;
    this.merchantIdTv = merchantIdTv;
    this.merchantTv = merchantTv;
    this.mobileEt = mobileEt;
    this.mobileLl = mobileLl;
    this.mobileNoTextInput = mobileNoTextInput;
    this.paymentBtn = paymentBtn;
    this.purposeEt = purposeEt;
    this.purposeLl = purposeLl;
    this.purposeTextInput = purposeTextInput;
    this.referenceIdEt = referenceIdEt;
    this.referenceIdLl = referenceIdLl;
    this.referenceTextInput = referenceTextInput;
    this.storeIdEt = storeIdEt;
    this.storeIdLl = storeIdLl;
    this.storeTextInput = storeTextInput;
    this.terminalIdEt = terminalIdEt;
    this.terminalIdLl = terminalIdLl;
    this.terminalIdTextInput = terminalIdTextInput;
    this.tipConveyanceEt = tipConveyanceEt;
    this.tipConveyanceLl = tipConveyanceLl;
    this.tipConveyanceTil = tipConveyanceTil;
    this.toolbar = toolbar;
    // Every field is final, so each view reference stays fixed for the life of the binding.
    this.view = view;
  }

  /**
   * Uses the default component and attaches to no parent.
   */
  public static BanglaQrActivityQrResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BanglaQrActivityQrResultBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // With a null root and attach set to false, the inflated tree is returned standalone, and the
    // caller adds it to a parent or sets it as content.
    return ViewDataBinding.<BanglaQrActivityQrResultBinding>inflateInternal(inflater, R.layout.bangla_qr_activity_qr_result, null, false, bindingComponent);
  }

  public static BanglaQrActivityQrResultBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BanglaQrActivityQrResultBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // When attachToRoot is true, the inflated views are also added to root as they are bound.
    return ViewDataBinding.<BanglaQrActivityQrResultBinding>inflateInternal(inflater, R.layout.bangla_qr_activity_qr_result, root, attachToRoot, bindingComponent);
  }

  public static BanglaQrActivityQrResultBinding bind(View view) {
    // Binds a view that is already inflated from this layout. The view's marker tag decides
    // whether a binding can be built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BanglaQrActivityQrResultBinding bind(View view,
      Object bindingComponent) {
    // Looks the binding up through the mappers using this layout's resource id. The cast succeeds
    // because the mapper builds BanglaQrActivityQrResultBindingImpl for this layout.
    return (BanglaQrActivityQrResultBinding)bind(bindingComponent, view, R.layout.bangla_qr_activity_qr_result);
  }
}
