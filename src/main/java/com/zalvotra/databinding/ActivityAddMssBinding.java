/*
 * Base binding for the form. A subclass maps the inflated layout and passes the views and the
 * included toolbar binding to the protected constructor, which keeps each in the public final
 * field of the same name.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CustomEdittext;
import com.zalvotra.view.custom.CustomTextView;

/**
 * MSS request form: amount, amount in words, tenure spinner, effective date and submit button, with a toolbar.
 */
public abstract class ActivityAddMssBinding extends ViewDataBinding {
    public final CustomEdittext amountInput;
    public final CustomTextView amountInWords;
    public final CustomTextView submitButton;
    public final CustomTextView effectiveDateText;
    /**
     * effectiveDateText is a CustomTextView and effectiveDateField is a LinearLayout, so the date
     * text and its row are separate fields.
     */
    public final LinearLayout effectiveDateField;
    public final Spinner tenureSpinner;
    public final ToolbarLayoutBinding toolbar;

    /**
     * amountInWords, submitButton and effectiveDateText share a type and are matched only by their
     * position.
     */
    protected ActivityAddMssBinding(Object bindingComponent, View root, int localFieldCount, CustomEdittext amountInput, CustomTextView amountInWords, CustomTextView submitButton, CustomTextView effectiveDateText, LinearLayout effectiveDateField, Spinner tenureSpinner, ToolbarLayoutBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.amountInput = amountInput;
        this.amountInWords = amountInWords;
        this.submitButton = submitButton;
        this.effectiveDateText = effectiveDateText;
        this.effectiveDateField = effectiveDateField;
        this.tenureSpinner = tenureSpinner;
        this.toolbar = toolbar;
    }
}
