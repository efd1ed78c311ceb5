/*
 * Exposes the positive pay form's inputs, amount-in-words text, submit button and toolbar binding
 * as final references stored once by the protected constructor.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CustomEdittext;
import com.zalvotra.view.custom.CustomTextView;

/**
 * Positive pay form: account, cheque number, amount, amount in words, payee and submit button, with a toolbar.
 */
public abstract class ChequeBaseBinding extends ViewDataBinding {
    /**
     * An editable CustomEdittext despite the Text suffix, so the account value is read from an
     * input, not a label.
     */
    public final CustomEdittext accountText;
    public final CustomEdittext amountInput;
    /**
     * A text view, not an input, unlike amountInput above; this class does not fill it from the
     * amount.
     */
    public final CustomTextView amountInWordsText;
    public final CustomEdittext payeeNameInput;
    public final CustomTextView submitButton;
    public final CustomEdittext chequeNumberInput;
    public final ToolbarLayoutBinding toolbar;

    protected ChequeBaseBinding(Object bindingComponent, View root, int localFieldCount, CustomEdittext accountText, CustomEdittext amountInput, CustomTextView amountInWordsText, CustomEdittext payeeNameInput, CustomTextView submitButton, CustomEdittext chequeNumberInput, ToolbarLayoutBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.accountText = accountText;
        this.amountInput = amountInput;
        this.amountInWordsText = amountInWordsText;
        this.payeeNameInput = payeeNameInput;
        this.submitButton = submitButton;
        this.chequeNumberInput = chequeNumberInput;
        this.toolbar = toolbar;
    }
}
