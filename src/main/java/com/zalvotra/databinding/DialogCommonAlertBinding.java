/*
 * Binds the common alert dialog's four text views, fixed at construction, while ViewDataBinding
 * gets the binding component, root view and local field count.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CustomTextView;

/**
 * Common alert dialog: title, body and the cancel and continue buttons.
 */
public abstract class DialogCommonAlertBinding extends ViewDataBinding {
    public final CustomTextView alertBodyText;
    public final CustomTextView alertTitleText;
    public final CustomTextView cancelButton;
    public final CustomTextView continueButton;

    /**
     * Views arrive in the alphabetical order of their field names; passing title before body would
     * swap the two fields.
     */
    protected DialogCommonAlertBinding(Object bindingComponent, View root, int localFieldCount, CustomTextView alertBodyText, CustomTextView alertTitleText, CustomTextView cancelButton, CustomTextView continueButton) {
        super(bindingComponent, root, localFieldCount);
        this.alertBodyText = alertBodyText;
        this.alertTitleText = alertTitleText;
        this.cancelButton = cancelButton;
        this.continueButton = continueButton;
    }
}
