/*
 * Holds the views of a form layout as public final fields, which a generated subclass fills
 * through the protected constructor with views it mapped from the inflated layout. The fields
 * never change after construction, so screen code reads them directly instead of looking views up
 * by id.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CustomEdittext;
import com.zalvotra.view.custom.CustomTextView;

/**
 * FDR request form: amount, amount in words, tenure spinner, effective date and submit button, with a toolbar.
 */
public abstract class FdrAddBinding extends ViewDataBinding {
    public final CustomEdittext amountInput;
    public final CustomTextView amountInWordsText;
    public final CustomTextView submitButton;
    public final CustomTextView dateText;
    public final LinearLayout dateField;
    public final Spinner tenureSpinner;
    /**
     * This is the binding of an included layout, not a view, so the toolbar's own views are
     * reached through it.
     */
    public final ToolbarLayoutBinding toolbar;

    protected FdrAddBinding(Object bindingComponent, View root, int localFieldCount, CustomEdittext amountInput, CustomTextView amountInWordsText, CustomTextView submitButton, CustomTextView dateText, LinearLayout dateField, Spinner tenureSpinner, ToolbarLayoutBinding toolbar) {
        // localFieldCount sizes the base class's table of observed field slots.
        super(bindingComponent, root, localFieldCount);
        this.amountInput = amountInput;
        this.amountInWordsText = amountInWordsText;
        this.submitButton = submitButton;
        this.dateText = dateText;
        this.dateField = dateField;
        this.tenureSpinner = tenureSpinner;
        this.toolbar = toolbar;
    }
}
