/*
 * Holds typed references to the views of a form with three text inputs, an icon, several text
 * views and an included toolbar, so callers reach them without lookups. A subclass passes each
 * view into the protected constructor, which stores it once in a public final field. The parameter
 * names differ from the field names, so the assignments below are the only link between them.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CustomEdittext;
import com.zalvotra.view.custom.CustomTextView;

public abstract class AccountFormBinding3 extends ViewDataBinding {

    /**
     * localFieldCount goes straight to ViewDataBinding and sets how many observable fields a
     * subclass may register. The views arrive already resolved.
     */
    protected AccountFormBinding3(Object bindingComponent, View root, int localFieldCount
        , CustomTextView availableBalanceTitleText
        , ImageView clipboardImage
        , CustomEdittext amountEdit
        , CustomEdittext nameRemarksEdit
        , CustomEdittext transactionPinEdit
        , CustomTextView availableBalanceText
        , CustomTextView currentBalanceText
        , CustomTextView nameRemarksHintText
        , CustomTextView transactionPinHintText
        , ToolbarLayoutBinding toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = availableBalanceTitleText;
        this.iconImage = clipboardImage;
        this.amountInput = amountEdit;
        this.nameInput = nameRemarksEdit;
        this.numberInput = transactionPinEdit;
        this.labelText = availableBalanceText;
        this.valueText = currentBalanceText;
        this.hintText = nameRemarksHintText;
        this.errorText = transactionPinHintText;
        this.toolbarBinding = toolbar;
    }
    public final CustomTextView titleText;
    public final ImageView iconImage;
    public final CustomEdittext amountInput;
    public final CustomEdittext nameInput;
    public final CustomEdittext numberInput;
    public final CustomTextView labelText;
    public final CustomTextView valueText;
    public final CustomTextView hintText;
    public final CustomTextView errorText;
    public final ToolbarLayoutBinding toolbarBinding;

}
