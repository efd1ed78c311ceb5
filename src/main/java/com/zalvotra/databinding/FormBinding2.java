/*
 * Holds references to a form's views: amount, account and note inputs, a type Spinner, title and
 * error labels, a details layout and an included toolbar binding. The constructor copies arguments
 * into fields with no other logic. The included binding is stored both as buttonInclude and as
 * toolbar, and the hintLabel and actionLayout arguments have no field.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CustomEdittext;
import com.zalvotra.view.custom.CustomTextView;

public abstract class FormBinding2 extends ViewDataBinding {

    @NonNull
    public final ToolbarLayoutBinding buttonInclude;
    @NonNull
    public final CustomEdittext accountField;
    @NonNull
    public final CustomEdittext amountField;
    @NonNull
    public final CustomTextView errorLabel;
    @NonNull
    public final LinearLayout detailsLayout;
    @NonNull
    public final CustomTextView titleLabel;
    @NonNull
    public final CustomEdittext noteField;
    @NonNull
    public final Spinner typeSpinner;
    /**
     * Alias of buttonInclude; both fields point to the same included binding object.
     */
    public final ToolbarLayoutBinding toolbar;

    /**
     * The three CustomEdittext parameters sit apart in the list, and swapping amountField,
     * noteField or accountField still compiles but exchanges the views the fields hold.
     */
    protected FormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                           CustomEdittext amountField, CustomTextView titleLabel,
                           LinearLayout detailsLayout, CustomTextView hintLabel,
                           LinearLayout actionLayout, CustomEdittext noteField,
                           CustomEdittext accountField, CustomTextView errorLabel,
                           Spinner typeSpinner, ToolbarLayoutBinding buttonInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = buttonInclude;
        this.amountField = amountField;
        this.titleLabel = titleLabel;
        this.detailsLayout = detailsLayout;
        this.noteField = noteField;
        this.accountField = accountField;
        this.errorLabel = errorLabel;
        this.typeSpinner = typeSpinner;
        this.buttonInclude = buttonInclude;
    }
}
