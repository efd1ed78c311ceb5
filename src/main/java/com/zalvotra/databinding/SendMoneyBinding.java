/*
 * Holds the views of a send-money screen: the amount entry and its words text, balance and charge
 * texts, the send button, and the latest-transaction list with its progress and empty text. It
 * also holds included header and toolbar bindings. The protected constructor stores each view
 * under a primary name, and many also under a second name, so both names reach one widget. Some
 * views, such as the commission text and layout and the bank name, are kept only under a second
 * name.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotra.view.custom.CustomEdittext;
import com.zalvotra.view.custom.CustomTextView;

public abstract class SendMoneyBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView amountInWords;
    @NonNull
    public final CustomEdittext amountInput;
    @NonNull
    public final CustomTextView availableBalance;
    @NonNull
    public final CustomTextView availableText;
    @NonNull
    public final CustomTextView errorText;
    @NonNull
    public final ImageView bankNameInclude2;
    @NonNull
    public final CustomTextView lastTransactionText;
    @NonNull
    public final RecyclerView latestTransactionRecycler;
    @NonNull
    public final CustomTextView noDataText;
    @NonNull
    public final ProgressBar progressbar;
    @NonNull
    public final LinearLayout sendBtn;
    /**
     * A typed binding of an included header row rather than a plain view; the row's own views are
     * reached through it.
     */
    @NonNull
    public final RowHeaderBinding bankNameInclude;
    @NonNull
    public final LinearLayout sendMoneyLayout;
    @NonNull
    public final ToolbarLayoutBinding toolbarLayout;
    @NonNull
    public final CustomTextView totalChargeText;
    @NonNull
    public final LinearLayout totalChargeLayout;
    /**
     * Alias fields without nullability annotations. bankInclude is bankNameInclude, accountList is
     * latestTransactionRecycler, and progressBar is progressbar; the last two names differ only in
     * letter case.
     */
    public final RowHeaderBinding bankInclude;
    public final LinearLayout withdrawLayout;
    public final CustomTextView titleText;
    public final LinearLayout lastTransactionLayout;
    /**
     * Same ImageView as bankNameInclude2.
     */
    public final ImageView arrowIcon;
    public final CustomTextView nameText;
    public final CustomTextView balanceText;
    public final CustomTextView hintText;
    public final LinearLayout selectAccountLayout;
    public final ProgressBar progressBar;
    public final RecyclerView accountList;

    protected SendMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTextView amountInWords
        , CustomEdittext amountInput
        , CustomTextView availableBalance
        , CustomTextView availableText
        , CustomTextView bankName
        , CustomTextView commissionText
        , CustomTextView errorText
        , ImageView bankNameInclude2
        , LinearLayout lastTransactionLayout
        , CustomTextView lastTransactionText
        , RecyclerView latestTransactionRecycler
        , LinearLayout commissionLayout
        , CustomTextView noDataText
        , ProgressBar progressbar
        , LinearLayout sendBtn
        , RowHeaderBinding bankNameInclude
        , CustomTextView sendMoneyText
        , LinearLayout sendMoneyLayout
        , ToolbarLayoutBinding toolbarLayout
        , CustomTextView totalChargeText
        , LinearLayout totalChargeLayout
        , CustomTextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // commissionLayout, commissionText and bankName are stored only here, as withdrawLayout,
        // titleText and nameText.
        this.withdrawLayout = commissionLayout;
        this.titleText = commissionText;
        // lastTransactionLayout has only this one name.
        this.lastTransactionLayout = lastTransactionLayout;
        this.arrowIcon = bankNameInclude2;
        this.nameText = bankName;
        // balanceText and hintText reuse amountInWords and availableText, so writing to
        // balanceText changes the amount-in-words view.
        this.balanceText = amountInWords;
        this.hintText = availableText;
        // selectAccountLayout is the totalChargeLayout view, not a separate layout.
        this.selectAccountLayout = totalChargeLayout;
        this.progressBar = progressbar;
        // accountList holds the same RecyclerView as latestTransactionRecycler, so an adapter set
        // through one name is the one shown through the other.
        this.accountList = latestTransactionRecycler;
        this.bankInclude = bankNameInclude;
        this.amountInWords = amountInWords;
        this.amountInput = amountInput;
        this.availableBalance = availableBalance;
        this.availableText = availableText;
        this.errorText = errorText;
        this.bankNameInclude2 = bankNameInclude2;
        this.lastTransactionText = lastTransactionText;
        this.latestTransactionRecycler = latestTransactionRecycler;
        this.noDataText = noDataText;
        this.progressbar = progressbar;
        this.sendBtn = sendBtn;
        this.bankNameInclude = bankNameInclude;
        this.sendMoneyLayout = sendMoneyLayout;
        this.toolbarLayout = toolbarLayout;
        this.totalChargeText = totalChargeText;
        this.totalChargeLayout = totalChargeLayout;
    }
}
