/*
 * Exposes one stop cheque request row as final references, stored once by the protected
 * constructor from a subclass. The row has six text views and a details layout.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CustomTextView;

/**
 * Stop cheque request row: account, cheque, reason, status and date.
 */
public abstract class ChequeDetailBase extends ViewDataBinding {
    public final CustomTextView accountText;
    public final CustomTextView chequeIdText;
    public final CustomTextView chequeOfText;
    public final CustomTextView dateText;
    /**
     * The only non-text view here; it is fifth among the constructor arguments, between dateText
     * and reasonText, so positional order must follow the signature.
     */
    public final LinearLayout detailsLayout;
    public final CustomTextView reasonText;
    public final CustomTextView statusText;

    protected ChequeDetailBase(Object bindingComponent, View root, int localFieldCount, CustomTextView accountText, CustomTextView chequeIdText, CustomTextView chequeOfText, CustomTextView dateText, LinearLayout detailsLayout, CustomTextView reasonText, CustomTextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.accountText = accountText;
        this.chequeIdText = chequeIdText;
        this.chequeOfText = chequeOfText;
        this.dateText = dateText;
        this.detailsLayout = detailsLayout;
        this.reasonText = reasonText;
        this.statusText = statusText;
    }
}
