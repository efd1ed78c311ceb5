/*
 * Holds the views of a form screen with an included toolbar as public final fields, so code
 * reaches each view directly. A concrete subclass maps the inflated views and passes them to the
 * constructor in its parameter order.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CustomEdittext;
import com.zalvotra.view.custom.CustomTextView;

/**
 * Card statement request form: account, card picker, period pickers, delivery choice, email and submit.
 */
public abstract class StatementFormBinding extends ViewDataBinding {
    public final CustomTextView actionText;
    public final LinearLayout buttonLayout;
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    public final View divider;
    public final LinearLayout footerLayout;
    public final CustomTextView footerText;
    public final CustomTextView hintText;
    public final CustomEdittext inputField;
    public final CustomTextView labelText;
    public final LinearLayout optionsLayout;
    public final RadioGroup radioGroup;
    public final LinearLayout radioLayout;
    public final RadioButton radioNo;
    public final RadioButton radioYes;
    public final CustomTextView subtitleText;
    public final CustomTextView titleText;
    /**
     * As a ToolbarLayoutBinding, it exposes spinner and periodSpinner, which hold the same Spinner
     * object.
     */
    public final ToolbarLayoutBinding toolbar;

    /**
     * Sixteen views are stored as given, with no checks. Many share the CustomTextView type, so
     * swapping two of those arguments still compiles but wires the wrong view to a field.
     */
    protected StatementFormBinding(Object bindingComponent, View root, int localFieldCount, CustomTextView actionText, LinearLayout buttonLayout, View divider, LinearLayout footerLayout, CustomTextView footerText, CustomTextView hintText, CustomEdittext inputField, CustomTextView labelText, LinearLayout optionsLayout, RadioGroup radioGroup, LinearLayout radioLayout, RadioButton radioNo, RadioButton radioYes, CustomTextView subtitleText, CustomTextView titleText, ToolbarLayoutBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.actionText = actionText;
        this.buttonLayout = buttonLayout;
        this.divider = divider;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.hintText = hintText;
        this.inputField = inputField;
        this.labelText = labelText;
        this.optionsLayout = optionsLayout;
        this.radioGroup = radioGroup;
        this.radioLayout = radioLayout;
        this.radioNo = radioNo;
        this.radioYes = radioYes;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }
}
