/*
 * Abstract binding for a card list item that keeps only two of its constructor's views, a
 * CustomTextView and a RelativeLayout container, plus a protected card value for subclasses.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.model.response.AccountInformationResponse;
import com.syvino.library.payment.view.custom.CardNumberFontTextView;
import com.zalvotra.view.custom.CustomTextView;

public abstract class CardItemBinding extends ViewDataBinding {

  // variables

  protected AccountInformationResponse.Card mCard;

  // views

  public final CustomTextView textView;

  public final RelativeLayout container;

  /**
   * The block and card-details buttons, the card number view and the images are accepted but not
   * stored, so callers can't reach them through this class.
   */
  protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton block, ImageButton cardDetails, ImageView imageView, CustomTextView textView,
      CardNumberFontTextView cardNumberFontTextView, ImageView imageView1, ImageView imageView2,
      ImageView imageView3, RelativeLayout relativeLayout, RelativeLayout relativeLayout1,
      RelativeLayout container, CustomTextView yourCard, ImageView imageView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.container = container;
  }
}
