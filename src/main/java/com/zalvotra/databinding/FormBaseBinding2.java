/*
 * Holds the views of a form with a title, name and account inputs, a container layout, a type
 * spinner, an amount input, an action text and a nested toolbar binding. The protected constructor
 * assigns each field from the parameter in the matching position; for example, go becomes
 * actionText and type becomes typeSpinner. Subclasses must therefore pass the views in the
 * declared parameter order.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CustomEdittext;
import com.zalvotra.view.custom.CustomTextView;

public abstract class FormBaseBinding2 extends ViewDataBinding {
    public final CustomTextView titleText;
    public final CustomEdittext nameInput;
    public final CustomEdittext accountInput;
    public final LinearLayout container;
    public final Spinner typeSpinner;
    public final CustomEdittext amountInput;
    public final CustomTextView actionText;
    public final ToolbarLayoutBinding toolbar;

    protected FormBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                               CustomTextView title, CustomTextView hint, CustomEdittext nameEdittext,
                               View view1, View view2, CustomEdittext accountEdittext,
                               LinearLayout containerLayout, Spinner type, CustomEdittext amountEdittext,
                               CustomTextView go, ToolbarLayoutBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = title;
        this.nameInput = nameEdittext;
        this.accountInput = accountEdittext;
        this.container = containerLayout;
        this.typeSpinner = type;
        this.amountInput = amountEdittext;
        this.actionText = go;
        this.toolbar = toolbar;
    }
}
