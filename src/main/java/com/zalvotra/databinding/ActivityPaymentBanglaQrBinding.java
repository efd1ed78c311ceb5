/*
 * Holds, as public final fields, the views of the Bangla QR payment summary screen that its code
 * reads or changes. These run from the merchant and bill rows to the amount field, the funding
 * choice and the swipe control. A concrete subclass finds each view in the inflated layout and
 * hands them all to the protected constructor. That constructor passes the root to ViewDataBinding
 * first and then stores every reference once. The toolbar is a nested binding rather than a view,
 * so its own views are reached through it.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.zalvotra.view.custom.CustomEdittext;
import com.zalvotra.view.custom.CustomTextView;

/**
 * Bangla QR payment summary: merchant, bill, mobile and branch rows, amount, wallet or account choice and the swipe-to-pay control, with a toolbar.
 */
public abstract class ActivityPaymentBanglaQrBinding extends ViewDataBinding {
    /**
     * Bank account option of the funding choice; rdbWallet near the end is the wallet option, and
     * nothing in this class decides which one is checked.
     */
    public final RadioButton rdbBankAccount;
    /**
     * Gets its rows from whatever adapter the screen attaches; this class sets none.
     */
    public final RecyclerView rclAccount;
    public final CustomEdittext etAmount;
    public final TextInputLayout cllAmount;
    public final CustomTextView amountText;
    public final CustomTextView tVWalletBalance;
    public final CustomEdittext etBillNumber;
    public final TextInputLayout billNumberForPaymentLay;
    public final LinearLayout cllBillNumber;
    public final CustomTextView billNumberText;
    public final View viewBillNumber;
    public final CustomTextView desclaimerText;
    /**
     * Typed RelativeLayout despite the iv prefix, so code must treat it as a container and not
     * cast it to an ImageView.
     */
    public final RelativeLayout ivSwipe;
    public final View llSbctmSwipeview;
    public final ImageView isChecked;
    public final LinearLayout loadingAccountTypeList;
    public final LinearLayout layoutRoot;
    public final CustomTextView tvMerchantCity;
    public final CustomTextView tvMerchantName;
    public final View normalView;
    public final CustomTextView payToSubTitle;
    public final CustomTextView payToText;
    public final CustomTextView tvMobileNumber;
    public final LinearLayout cllMobileNumber;
    public final View viewMobileNumber;
    public final NestedScrollView summaryScrollView;
    public final LinearLayout swapView;
    public final LinearLayout cllBranchName;
    public final View viewBranchName;
    public final CustomTextView tvBranchName;
    /**
     * Nested binding for the included toolbar; its views live in ToolbarLayoutBinding, not as
     * fields here.
     */
    public final ToolbarLayoutBinding toolbar;
    public final CustomTextView tvWalletNumber;
    public final CustomTextView tvWalletName;
    public final RadioButton rdbWallet;
    public final LinearLayout cllWallet;

    /**
     * Arguments are positional and their order differs from the field list: tvBranchName,
     * cllBranchName and viewBranchName come before summaryScrollView, and the mobile number views
     * come after swapView. Many parameters share a type, so passing two in swapped order still
     * compiles but wires the wrong view. A subclass must therefore follow this signature exactly.
     */
    protected ActivityPaymentBanglaQrBinding(Object bindingComponent, View root, int localFieldCount, RadioButton rdbBankAccount, RecyclerView rclAccount, CustomEdittext etAmount, TextInputLayout cllAmount, CustomTextView amountText, CustomTextView tVWalletBalance, CustomEdittext etBillNumber, TextInputLayout billNumberForPaymentLay, LinearLayout cllBillNumber, CustomTextView billNumberText, View viewBillNumber, CustomTextView desclaimerText, RelativeLayout ivSwipe, View llSbctmSwipeview, ImageView isChecked, LinearLayout loadingAccountTypeList, LinearLayout layoutRoot, CustomTextView tvMerchantCity, CustomTextView tvMerchantName, View normalView, CustomTextView payToSubTitle, CustomTextView payToText, CustomTextView tvBranchName, LinearLayout cllBranchName, View viewBranchName, NestedScrollView summaryScrollView, LinearLayout swapView, LinearLayout cllMobileNumber, View viewMobileNumber, CustomTextView tvMobileNumber, ToolbarLayoutBinding toolbar, CustomTextView tvWalletNumber, CustomTextView tvWalletName, RadioButton rdbWallet, LinearLayout cllWallet) {
        // Must run first, as Java requires; localFieldCount is the number of observed fields the
        // subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.rdbBankAccount = rdbBankAccount;
        this.rclAccount = rclAccount;
        this.etAmount = etAmount;
        this.cllAmount = cllAmount;
        this.amountText = amountText;
        this.tVWalletBalance = tVWalletBalance;
        this.etBillNumber = etBillNumber;
        this.billNumberForPaymentLay = billNumberForPaymentLay;
        this.cllBillNumber = cllBillNumber;
        this.billNumberText = billNumberText;
        this.viewBillNumber = viewBillNumber;
        this.desclaimerText = desclaimerText;
        this.ivSwipe = ivSwipe;
        this.llSbctmSwipeview = llSbctmSwipeview;
        this.isChecked = isChecked;
        this.loadingAccountTypeList = loadingAccountTypeList;
        this.layoutRoot = layoutRoot;
        this.tvMerchantCity = tvMerchantCity;
        this.tvMerchantName = tvMerchantName;
        this.normalView = normalView;
        this.payToSubTitle = payToSubTitle;
        this.payToText = payToText;
        this.tvMobileNumber = tvMobileNumber;
        this.cllMobileNumber = cllMobileNumber;
        this.viewMobileNumber = viewMobileNumber;
        this.summaryScrollView = summaryScrollView;
        this.swapView = swapView;
        this.cllBranchName = cllBranchName;
        this.viewBranchName = viewBranchName;
        this.tvBranchName = tvBranchName;
        this.toolbar = toolbar;
        this.tvWalletNumber = tvWalletNumber;
        this.tvWalletName = tvWalletName;
        this.rdbWallet = rdbWallet;
        this.cllWallet = cllWallet;
    }
}
