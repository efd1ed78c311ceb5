/*
 * Abstract binding for a money-loading form below an included toolbar. The form holds an account
 * selector, an amount edit field with an amount-in-words text, a radio group of quick amounts and
 * a submit button. Below those sit a recent-transaction area with a list, a progress bar and an
 * empty-state text. The subclass passes every view through the constructor in one fixed order, and
 * the ones exposed to callers are kept in public final fields.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotra.view.custom.CustomEdittext;
import com.zalvotra.view.custom.CustomTextView;

public abstract class LoadMoneyBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView accountList;

  @NonNull
  public final CustomTextView amountInWords;

  @NonNull
  public final LinearLayout lastTransactionLayout;

  @NonNull
  public final CustomTextView lastTransactionText;

  @NonNull
  public final RecyclerView latestTransactionRecycler;

  @NonNull
  public final CustomEdittext loadMoney;

  @NonNull
  public final CustomTextView loadMoneySubmitBtn;

  @NonNull
  public final CustomTextView noDataText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioGroup rgQuickRechargeAmount;

  @NonNull
  public final LinearLayout sbacAccountLayout;

  @NonNull
  public final ToolbarLayoutBinding toolbarBinding;

  /**
   * Argument order matters. accountList, amountInWords, lastTransactionText, loadMoneySubmitBtn,
   * noDataText and titleQuickAmount are all CustomTextView, so a wrong order still compiles and
   * fills the wrong field.
   */
  protected LoadMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView accountList, CustomTextView amountInWords, RadioButton btn1, RadioButton btn2,
      RadioButton btn3, RadioButton btn4, LinearLayout lastTransactionLayout,
      CustomTextView lastTransactionText, RecyclerView latestTransactionRecycler,
      CustomEdittext loadMoney, CustomTextView loadMoneySubmitBtn, CustomTextView noDataText,
      ProgressBar progressBar, RadioGroup rgQuickRechargeAmount, LinearLayout sbacAccountLayout,
      LinearLayout selectAccountLayout, CustomTextView titleQuickAmount,
      ToolbarLayoutBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountList = accountList;
    this.amountInWords = amountInWords;
    this.lastTransactionLayout = lastTransactionLayout;
    this.lastTransactionText = lastTransactionText;
    this.latestTransactionRecycler = latestTransactionRecycler;
    this.loadMoney = loadMoney;
    this.loadMoneySubmitBtn = loadMoneySubmitBtn;
    this.noDataText = noDataText;
    this.progressBar = progressBar;
    this.rgQuickRechargeAmount = rgQuickRechargeAmount;
    this.sbacAccountLayout = sbacAccountLayout;
    this.toolbarBinding = toolbarBinding;
  }
}
