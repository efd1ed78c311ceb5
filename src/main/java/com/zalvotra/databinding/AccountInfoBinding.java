/*
 * Declares the view references and bindable model fields for an account summary layout that shows
 * an account's balance and number beside a wallet's balance and mobile number. A concrete subclass
 * passes the inflated views to the constructor and sets primaryAccount and walletInformation, and
 * its rebinding pass reads those two fields and writes text into the four stored labels. Of all
 * the views the constructor receives, only these four labels are kept as fields.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalvotra.model.response.AccountInformationResponse;
import com.zalvotra.view.custom.CustomTextView;

public abstract class AccountInfoBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView accountBalanceLabel;
    @NonNull
    public final CustomTextView accountNumberLabel;
    @NonNull
    public final CustomTextView walletBalanceLabel;
    @NonNull
    public final CustomTextView walletMobileLabel;
    /**
     * When null, the subclass formats the account labels from its fallback values instead of the
     * account's balance and number.
     */
    @Bindable
    protected AccountInformationResponse.PrimaryAccount primaryAccount;
    /**
     * When null, the subclass formats the wallet balance from an empty string and gives the mobile
     * label null.
     */
    @Bindable
    protected AccountInformationResponse.WalletInformation walletInformation;

    protected AccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageButton accountIcon, ImageButton accountIconBackground,
                                 CustomTextView accountBalanceLabel, CustomTextView accountNumberLabel,
                                 CustomTextView actionAddAccount,
                                 RelativeLayout layoutAccountInfo,
                                 LinearLayout layoutActionAccountInfo,
                                 RelativeLayout layoutAddAccountIcons,
                                 RelativeLayout layoutWalletInfo,
                                 RelativeLayout layoutWalletInfoIcons,
                                 View viewDivider, CustomTextView walletBalanceLabel,
                                 ImageButton walletIcon, ImageButton walletIconBackground,
                                 CustomTextView walletMobileLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountBalanceLabel = accountBalanceLabel;
        this.accountNumberLabel = accountNumberLabel;
        this.walletBalanceLabel = walletBalanceLabel;
        this.walletMobileLabel = walletMobileLabel;
    }
}
