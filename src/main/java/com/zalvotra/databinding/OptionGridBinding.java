package com.zalvotra.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the option grid screen. Holds the section layouts, an included header binding and the
 * toolbar.
 */
public abstract class OptionGridBinding extends ViewDataBinding {

    /**
     * Stored names differ from the parameters: cardServicesLayout→cardsLayout,
     * loanServicesLayout→loanLayout, myDepositsLayout→depositLayout,
     * myAccountsInclude→headerBinding, myGiftsLayout→giftLayout, payBillsLayout→billLayout,
     * transferMoneyLayout→transferLayout, wissBankLayout→supportLayout, listLayout→footerLayout.
     */
    protected OptionGridBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout cardServicesLayout
        , LinearLayout loanServicesLayout
        , LinearLayout myDepositsLayout
        , BaseMyBankBinding myAccountsInclude
        , LinearLayout myGiftsLayout
        , LinearLayout payBillsLayout
        , LinearLayout transferMoneyLayout
        , LinearLayout wissBankLayout
        , ToolbarLayoutBinding toolbar
        , LinearLayout listLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.cardsLayout = cardServicesLayout;
        this.loanLayout = loanServicesLayout;
        this.depositLayout = myDepositsLayout;
        this.headerBinding = myAccountsInclude;
        this.giftLayout = myGiftsLayout;
        this.billLayout = payBillsLayout;
        this.transferLayout = transferMoneyLayout;
        this.supportLayout = wissBankLayout;
        this.toolbarBinding = toolbar;
        this.footerLayout = listLayout;
    }
    public final LinearLayout cardsLayout;
    public final LinearLayout loanLayout;
    public final LinearLayout depositLayout;
    public final BaseMyBankBinding headerBinding;
    public final LinearLayout giftLayout;
    public final LinearLayout billLayout;
    public final LinearLayout transferLayout;
    public final LinearLayout supportLayout;
    public final ToolbarLayoutBinding toolbarBinding;
    public final LinearLayout footerLayout;

}
