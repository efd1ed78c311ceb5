/*
 * Abstract binding holding four text views in public final fields, each reachable under two names.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CustomTextView;

public abstract class QuadTextBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView firstText;

  @NonNull
  public final CustomTextView secondText;

  @NonNull
  public final CustomTextView thirdText;

  @NonNull
  public final CustomTextView fourthText;

    /**
     * Aliases set in the constructor: buyingRateText is firstText, nameText is secondText,
     * codeText is thirdText, and sellingRateText is fourthText. Either name of a pair refers to
     * the same widget.
     */
    public final CustomTextView buyingRateText;
    public final CustomTextView nameText;
    public final CustomTextView codeText;
    public final CustomTextView sellingRateText;
  protected QuadTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView firstText, CustomTextView secondText, CustomTextView thirdText,
      CustomTextView fourthText) {
    super(_bindingComponent, _root, _localFieldCount);
        this.buyingRateText = firstText;
        this.nameText = secondText;
        this.codeText = thirdText;
        this.sellingRateText = fourthText;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }
}
