/*
 * Exposes the bill confirmation views as final references supplied once by a subclass: title and
 * summary text, a payment fields container, and the cancel and confirm buttons.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CustomTextView;

/**
 * Bill confirmation: title, summary, the payment field rows and the cancel and confirm buttons.
 */
public abstract class BillInfoLayoutBinding extends ViewDataBinding {
    public final CustomTextView cancelButton;
    public final CustomTextView confirmButton;
    /**
     * A plain LinearLayout; this class adds no children to it, so any payment rows come from code
     * that uses this field.
     */
    public final LinearLayout paymentFieldsContainer;
    public final CustomTextView summaryText;
    public final CustomTextView titleText;

    protected BillInfoLayoutBinding(Object bindingComponent, View root, int localFieldCount, CustomTextView cancelButton, CustomTextView confirmButton, LinearLayout paymentFieldsContainer, CustomTextView summaryText, CustomTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.paymentFieldsContainer = paymentFieldsContainer;
        this.summaryText = summaryText;
        this.titleText = titleText;
    }
}
