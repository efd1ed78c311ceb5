/*
 * Holds final references to the views of an account form layout, all supplied once by a subclass
 * through the protected constructor. Each stored view is kept under two field names: a generic set
 * (firstRadio, recyclerView, textView1 and so on) and a descriptive set (accountRadio,
 * amountInput, walletBalance and so on), so code may use either name for the same object. The
 * toolbar binding is kept only once. Several constructor arguments are accepted but not stored, so
 * they can't be reached through this class.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.zalvotra.view.custom.CustomEdittext;
import com.zalvotra.view.custom.CustomTextView;

public abstract class AccountFormBinding extends ViewDataBinding {

  // views

  public final RadioButton firstRadio;

  public final RecyclerView recyclerView;

  public final CustomEdittext editText;

  public final TextInputLayout inputLayout;

  public final CustomTextView textView1;

  public final CustomTextView textView2;

  public final CustomTextView textView3;

  public final RelativeLayout container;

  public final View divider;

  public final LinearLayout contentLayout;

  public final ToolbarLayoutBinding toolbar;

  public final CustomTextView textView4;

  public final CustomTextView textView5;

  public final RadioButton secondRadio;

  public final LinearLayout buttonLayout;

    /**
     * Descriptive aliases: each field below points to the same view as one of the generic fields
     * above. For example, amountInput and editText both hold the accountNameText argument, and
     * walletBalance and textView1 both hold accountNumberText.
     */
    public final RadioButton accountRadio;
    public final RecyclerView accountList;
    public final CustomEdittext amountInput;
    public final TextInputLayout amountLayout;
    public final CustomTextView branchCodeText;
    public final CustomTextView branchNameText;
    public final RelativeLayout sliderThumb;
    public final View sliderEnd;
    public final CustomTextView walletBalance;
    public final LinearLayout walletLayout;
    public final CustomTextView walletMobileNumber;
    public final CustomTextView walletName;
    public final RadioButton walletRadio;
    public final LinearLayout loadingView;
  /**
   * Arguments are positional. Neighbouring parameters often share a type, such as the
   * CustomTextView labels, so a subclass that swaps two still compiles but wires the wrong view
   * into each field.
   */
  protected AccountFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton accountTypeOne, RecyclerView accountList, CustomTextView accountListLabel,
      CustomEdittext accountNameText, TextInputLayout accountNameLayout,
      CustomTextView accountNameTextLabel, CustomTextView accountNumberText,
      CustomTextView accountNumberTextLabel, CustomTextView accountTypeLabel,
      RelativeLayout accountTypeList, View accountListDivider,
      ImageView accountListSelector, LinearLayout contentLayout, LinearLayout buttonLayout,
      View dividerNameAndNumber, CustomTextView linkExistingAcc, LinearLayout headerLayout,
      ToolbarLayoutBinding toolbar, CustomTextView title, CustomTextView accountTypeText,
      RadioButton accountTypeTwo, LinearLayout twoButtonLayout) {
    super(_bindingComponent, _root, _localFieldCount);
        this.accountRadio = accountTypeOne;
        this.accountList = accountList;
        this.amountInput = accountNameText;
        this.amountLayout = accountNameLayout;
        this.branchCodeText = accountNumberTextLabel;
        this.branchNameText = accountTypeLabel;
        this.sliderThumb = accountTypeList;
        this.sliderEnd = accountListDivider;
        this.walletBalance = accountNumberText;
        this.walletLayout = twoButtonLayout;
        this.walletMobileNumber = title;
        this.walletName = accountTypeText;
        this.walletRadio = accountTypeTwo;
        // loadingView and contentLayout are the same LinearLayout.
        this.loadingView = contentLayout;
    this.firstRadio = accountTypeOne;
    this.recyclerView = accountList;
    this.editText = accountNameText;
    this.inputLayout = accountNameLayout;
    this.textView1 = accountNumberText;
    this.textView2 = accountNumberTextLabel;
    this.textView3 = accountTypeLabel;
    this.container = accountTypeList;
    this.divider = accountListDivider;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.textView4 = title;
    this.textView5 = accountTypeText;
    this.secondRadio = accountTypeTwo;
    // Assigned from twoButtonLayout rather than from the buttonLayout argument, so buttonLayout
    // and walletLayout refer to one view.
    this.buttonLayout = twoButtonLayout;
  }
}
