/*
 * Exposes the nine views of one statement row as public final fields, filled once from the
 * inflated layout by a concrete subclass.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CustomTextView;

/**
 * Statement row: date, amount, expandable details with account, balance, cheque, transaction id and remarks.
 */
public abstract class StatementItemBinding2 extends ViewDataBinding {
    public final CustomTextView accountText;
    public final CustomTextView balanceText;
    public final CustomTextView chequeText;
    public final LinearLayout detailsLayout;
    public final LinearLayout rowLayout;
    public final CustomTextView amountText;
    public final CustomTextView remarksText;
    public final CustomTextView dateText;
    public final CustomTextView transactionIdText;

    /**
     * Each argument after localFieldCount goes to the field of the same name. Seven of them share
     * the CustomTextView type, so only the parameter order, not the compiler, keeps them matched.
     */
    protected StatementItemBinding2(Object bindingComponent, View root, int localFieldCount, CustomTextView accountText, CustomTextView balanceText, CustomTextView chequeText, LinearLayout detailsLayout, LinearLayout rowLayout, CustomTextView amountText, CustomTextView remarksText, CustomTextView dateText, CustomTextView transactionIdText) {
        super(bindingComponent, root, localFieldCount);
        this.accountText = accountText;
        this.balanceText = balanceText;
        this.chequeText = chequeText;
        this.detailsLayout = detailsLayout;
        this.rowLayout = rowLayout;
        this.amountText = amountText;
        this.remarksText = remarksText;
        this.dateText = dateText;
        this.transactionIdText = transactionIdText;
    }
}
