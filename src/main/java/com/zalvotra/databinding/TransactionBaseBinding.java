/*
 * Exposes five text views of a transaction detail layout as final fields: amount, card number,
 * date and time, remarks, and status. A subclass passes them in this order after mapping the
 * layout. All five share one type, so a swapped argument compiles and shows a value in the wrong
 * place.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TransactionBaseBinding extends ViewDataBinding {

    public final com.zalvotra.view.custom.CustomTextView amount;

    public final com.zalvotra.view.custom.CustomTextView cardNumber;

    public final com.zalvotra.view.custom.CustomTextView dateTime;

    public final com.zalvotra.view.custom.CustomTextView remarks;

    public final com.zalvotra.view.custom.CustomTextView status;

    protected TransactionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zalvotra.view.custom.CustomTextView amount
        , com.zalvotra.view.custom.CustomTextView cardNumber
        , com.zalvotra.view.custom.CustomTextView dateTime
        , com.zalvotra.view.custom.CustomTextView remarks
        , com.zalvotra.view.custom.CustomTextView status
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.cardNumber = cardNumber;
        this.dateTime = dateTime;
        this.remarks = remarks;
        this.status = status;
    }
}
