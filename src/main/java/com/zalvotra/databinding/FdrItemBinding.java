/*
 * Abstract binding for one FDR list row. It stores four CustomTextViews from a subclass as
 * textView1 to textView4, and holds FDR data that the subclass supplies through setFdr.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.model.response.FdrListResponse;
import com.zalvotra.view.custom.CustomTextView;

public abstract class FdrItemBinding extends ViewDataBinding {

  // variables

  protected FdrListResponse.Data mData;

  // views

  public final CustomTextView textView1;

  public final CustomTextView textView2;

  public final CustomTextView textView3;

  public final CustomTextView textView4;

    /**
     * A second field of the same type as mData. This class reads neither, so which one setFdr
     * fills is up to the subclass.
     */
    protected FdrListResponse.Data mFdr;
  protected FdrItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView currentBalanceText, CustomTextView dpsStartDateText,
      CustomTextView expireDateText, CustomTextView profitRateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView1 = currentBalanceText;
    this.textView2 = dpsStartDateText;
    this.textView3 = expireDateText;
    this.textView4 = profitRateText;
  }

  public abstract void setFdr(FdrListResponse.Data fdr);
}
