/*
 * Gives a transaction row typed references to its amount, balance, date, remarks, counterparty
 * name and mobile text views, plus a divider and a details layout. TransactionItemBinding3
 * resolves these from the row layout and passes them to the protected constructor in parameter
 * order.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CustomTextView;

public abstract class BaseTransactionItemBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView amount;
    @NonNull
    public final CustomTextView balance;
    @NonNull
    public final CustomTextView date;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout layoutDetails;
    @NonNull
    public final CustomTextView remarks;
    @NonNull
    public final CustomTextView senderReceiver;
    @NonNull
    public final CustomTextView senderReceiverMobile;

    /**
     * Parameters follow the alphabetical order of the view ids. TransactionItemBinding3 uses this
     * order when it picks entries from its bindings array.
     */
    protected BaseTransactionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTextView amount
        , CustomTextView balance
        , CustomTextView date
        , View divider
        , LinearLayout layoutDetails
        , LinearLayout layoutLeft
        , LinearLayout layoutRight
        , LinearLayout layoutRoot
        , CustomTextView remarks
        , CustomTextView senderReceiver
        , CustomTextView senderReceiverMobile
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.balance = balance;
        this.date = date;
        this.divider = divider;
        this.layoutDetails = layoutDetails;
        this.remarks = remarks;
        this.senderReceiver = senderReceiver;
        this.senderReceiverMobile = senderReceiverMobile;
    }
}
