/*
 * Base binding for a card list item, holding five text views for card number, holder name, expiry
 * date, status and date-time; a subclass finds them in the inflated view and passes them to the
 * constructor in the order declared.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CustomTextView;

public abstract class AbstractCardItemBinding extends ViewDataBinding {

    public final CustomTextView cardNumber;
    public final CustomTextView dateTime;
    public final CustomTextView expiryDate;
    public final CustomTextView name;
    public final CustomTextView status;

    /**
     * Argument order matters: CardItemBinding3 passes its slot 5 view second, so that view becomes
     * dateTime.
     */
    protected AbstractCardItemBinding(
            Object bindingComponent,
            View view,
            int localFieldCount,
            CustomTextView cardNumber,
            CustomTextView dateTime,
            CustomTextView expiryDate,
            CustomTextView name,
            CustomTextView status) {

        super(bindingComponent, view, localFieldCount);

        this.cardNumber = cardNumber;
        this.dateTime = dateTime;
        this.expiryDate = expiryDate;
        this.name = name;
        this.status = status;

    }

}
