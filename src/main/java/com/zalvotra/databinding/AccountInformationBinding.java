/*
 * Base binding for the account card. The protected constructor stores eight views in public final
 * fields, and the protected account and wallet fields back the layout variables, whose abstract
 * setters a concrete binding implements.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.model.response.AccountInformationResponse;
import com.zalvotra.view.custom.CustomTextView;

/**
 * Account card of the dashboard header: balance, account and wallet rows, add-account button.
 */
public abstract class AccountInformationBinding extends ViewDataBinding {
    public final LinearLayout addAccountButton;
    public final LinearLayout balanceGroup;
    public final LinearLayout balanceLayout;
    public final CustomTextView balanceText;
    public final CustomTextView accountNumberText;
    public final CustomTextView walletBalanceText;
    public final LinearLayout walletCardLayout;
    public final CustomTextView walletNumberText;
    /**
     * The constructor does not set these two fields, so they stay null until something assigns
     * them.
     */
    protected AccountInformationResponse.PrimaryAccount account;
    protected AccountInformationResponse.WalletInformation wallet;

    protected AccountInformationBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout addAccountButton, LinearLayout balanceGroup, LinearLayout balanceLayout, CustomTextView balanceText, CustomTextView accountNumberText, CustomTextView walletBalanceText, LinearLayout walletCardLayout, CustomTextView walletNumberText) {
        super(bindingComponent, root, localFieldCount);
        this.addAccountButton = addAccountButton;
        this.balanceGroup = balanceGroup;
        this.balanceLayout = balanceLayout;
        this.balanceText = balanceText;
        this.accountNumberText = accountNumberText;
        this.walletBalanceText = walletBalanceText;
        this.walletCardLayout = walletCardLayout;
        this.walletNumberText = walletNumberText;
    }

    /**
     * This setter is abstract, so each concrete binding decides how the account is stored and
     * which views refresh; this class gives no default.
     */
    public abstract void setAccount(AccountInformationResponse.PrimaryAccount account);

    /**
     * Follows the same contract as setAccount, for the wallet variable.
     */
    public abstract void setWallet(AccountInformationResponse.WalletInformation wallet);
}
