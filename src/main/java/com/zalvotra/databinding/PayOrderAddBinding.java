/*
 * Holds the views of a pay order entry form as public final fields, filled once from the inflated
 * layout by a concrete subclass, so screen code reads and writes them directly instead of
 * searching the view tree.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CustomEdittext;
import com.zalvotra.view.custom.CustomTextView;

/**
 * Pay order request form: payee, purpose, amount, amount in words, date and submit button, with a toolbar.
 */
public abstract class PayOrderAddBinding extends ViewDataBinding {
    public final CustomEdittext amountInput;
    public final CustomTextView amountInWordsText;
    public final CustomTextView submitButton;
    public final CustomTextView dateText;
    public final LinearLayout datePickerView;
    public final CustomEdittext payeeNameInput;
    public final CustomEdittext remarksInput;
    /**
     * Typed as the concrete ToolbarBinding rather than ToolbarLayoutBinding, so only that subclass
     * can be passed in.
     */
    public final ToolbarBinding toolbar;

    /**
     * Each view is stored exactly as passed, with no null check; localFieldCount goes to
     * ViewDataBinding, which sizes its observed-field tracking from it.
     */
    protected PayOrderAddBinding(Object bindingComponent, View root, int localFieldCount, CustomEdittext amountInput, CustomTextView amountInWordsText, CustomTextView submitButton, CustomTextView dateText, LinearLayout datePickerView, CustomEdittext payeeNameInput, CustomEdittext remarksInput, ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.amountInput = amountInput;
        this.amountInWordsText = amountInWordsText;
        this.submitButton = submitButton;
        this.dateText = dateText;
        this.datePickerView = datePickerView;
        this.payeeNameInput = payeeNameInput;
        this.remarksInput = remarksInput;
        this.toolbar = toolbar;
    }
}
