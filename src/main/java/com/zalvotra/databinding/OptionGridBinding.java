/*
 * Exposes the tiles of a services grid screen: eight LinearLayouts plus the nested bindings of an
 * included header and toolbar. The protected constructor stores every argument twice, once in the
 * one-letter fields a to j and once in the named fields, so both names refer to the same object.
 * For example, a and cardsLayout both hold cardServicesLayout.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class OptionGridBinding extends ViewDataBinding {
    /**
     * Fields a to j follow the constructor's parameter order. d and i are nested bindings, and the
     * rest are layouts.
     */
    public final LinearLayout a;
    public final LinearLayout b;
    public final LinearLayout c;
    public final BaseMyBankBinding d;
    public final LinearLayout e;
    public final LinearLayout f;
    public final LinearLayout g;
    public final LinearLayout h;
    public final ToolbarLayoutBinding i;
    public final LinearLayout j;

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
        this.a = cardServicesLayout;
        this.b = loanServicesLayout;
        this.c = myDepositsLayout;
        this.d = myAccountsInclude;
        this.e = myGiftsLayout;
        this.f = payBillsLayout;
        this.g = transferMoneyLayout;
        this.h = wissBankLayout;
        this.i = toolbar;
        this.j = listLayout;
        // These assignments pass the same arguments again, keeping each named field paired with
        // its one-letter twin. Editing one assignment without the other would make the two names
        // point at different views.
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
