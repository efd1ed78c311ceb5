/*
 * Abstract binding that holds five CustomTextViews and one CustomEdittext from a subclass, each
 * stored under a generic name and a second, descriptive name.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CustomEdittext;
import com.zalvotra.view.custom.CustomTextView;

public abstract class EditTextFormBinding extends ViewDataBinding {

  // views

  public final CustomTextView textView1;

  public final CustomTextView textView2;

  public final CustomTextView textView3;

  public final CustomEdittext editText;

  public final CustomTextView textView4;

  public final CustomTextView textView5;

    /**
     * Descriptive aliases: otpInput is editText, resendButton is textView4, timerText is
     * textView5, verifyButton is textView3, branchLocationButton is textView1, and
     * bankServiceButton is textView2.
     */
    public final CustomEdittext otpInput;
    public final CustomTextView resendButton;
    public final CustomTextView timerText;
    public final CustomTextView verifyButton;
    public final CustomTextView branchLocationButton;
    public final CustomTextView bankServiceButton;
  /**
   * Only one argument is a CustomEdittext. The five CustomTextView arguments share a type, so
   * their order must match the views a subclass passes.
   */
  protected EditTextFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView accountListLabel, CustomTextView accountNumberText,
      CustomTextView accountNumberTextLabel, CustomEdittext accountTypeText,
      CustomTextView buttonText, CustomTextView editTextLabel) {
    super(_bindingComponent, _root, _localFieldCount);
        this.otpInput = accountTypeText;
        this.resendButton = buttonText;
        this.timerText = editTextLabel;
        this.verifyButton = accountNumberTextLabel;
        this.branchLocationButton = accountListLabel;
        this.bankServiceButton = accountNumberText;
    this.textView1 = accountListLabel;
    this.textView2 = accountNumberText;
    this.textView3 = accountNumberTextLabel;
    this.editText = accountTypeText;
    this.textView4 = buttonText;
    this.textView5 = editTextLabel;
  }
}
