/*
 * Base binding for a form screen with one text input, title and subtitle texts, a two-option radio
 * group, action and footer areas, and an included toolbar. A subclass maps the inflated views and
 * passes them to the constructor, which stores each in a public final field; the toolbar binding
 * is stored twice, as viewModel and toolbarBinding, so both names reach the same included layout.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CustomEdittext;
import com.zalvotra.view.custom.CustomTextView;

public abstract class AbstractFormBinding extends ViewDataBinding {

    public final CustomEdittext editText;
    public final CustomTextView titleText;
    public final CustomTextView subtitleText;
    public final LinearLayout optionsLayout;
    public final RadioButton radioButtonOne;
    public final RadioButton radioButtonTwo;
    public final CustomTextView actionText;
    public final LinearLayout buttonsLayout;
    public final RadioGroup radioGroup;
    public final CustomTextView primaryText;
    public final CustomTextView secondaryText;
    public final LinearLayout footerLayout;
    public final ToolbarLayoutBinding viewModel;
    public final ToolbarLayoutBinding toolbarBinding;

    /**
     * Several parameters share a type (five CustomTextViews, three LinearLayouts, two
     * RadioButtons), so a subclass that swaps two of them still compiles but puts the wrong view
     * in the field.
     */
    protected AbstractFormBinding(
            Object bindingComponent,
            View view,
            int localFieldCount,
            CustomEdittext editText,
            CustomTextView titleText,
            CustomTextView subtitleText,
            LinearLayout optionsLayout,
            RadioButton radioButtonOne,
            RadioButton radioButtonTwo,
            CustomTextView actionText,
            LinearLayout buttonsLayout,
            RadioGroup radioGroup,
            CustomTextView primaryText,
            CustomTextView secondaryText,
            LinearLayout footerLayout,
            ToolbarLayoutBinding viewModel) {

        super(bindingComponent, view, localFieldCount);
        this.toolbarBinding = viewModel;

        this.editText = editText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.optionsLayout = optionsLayout;
        this.radioButtonOne = radioButtonOne;
        this.radioButtonTwo = radioButtonTwo;
        this.actionText = actionText;
        this.buttonsLayout = buttonsLayout;
        this.radioGroup = radioGroup;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.footerLayout = footerLayout;
        this.viewModel = viewModel;

    }

}
