/*
 * Abstract base for a payment form binding. It keeps public final references to the form's text
 * views, two input fields, layouts, a divider and the included toolbar binding, so subclasses and
 * screen code can reach them without lookups. A subclass supplies the views from its layout and
 * the local field count for the ViewDataBinding constructor.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CustomEdittext;
import com.zalvotra.view.custom.CustomTextView;

public abstract class PaymentFormBinding extends ViewDataBinding {
    public final CustomTextView amountText;
    public final CustomEdittext amountInput;
    public final LinearLayout contentLayout;
    public final CustomTextView dateText;
    public final View divider;
    public final CustomTextView labelText;
    public final CustomTextView statusText;
    public final CustomTextView totalText;
    public final CustomEdittext noteInput;
    public final RelativeLayout headerLayout;
    public final ToolbarLayoutBinding toolbar;

    /**
     * Several neighbouring parameters share the type CustomTextView. A subclass that passes them
     * in a different order still compiles but stores the wrong view in a field.
     */
    protected PaymentFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomTextView amountText, CustomTextView totalText, CustomTextView dateText,
            CustomEdittext noteInput, CustomTextView labelText, CustomTextView amountCurrency,
            RelativeLayout headerLayout, View divider, LinearLayout contentLayout, CustomEdittext amountInput,
            CustomTextView statusText, LinearLayout dateLayout, ToolbarLayoutBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.amountInput = amountInput;
        this.contentLayout = contentLayout;
        this.dateText = dateText;
        this.divider = divider;
        this.labelText = labelText;
        this.statusText = statusText;
        this.totalText = totalText;
        this.noteInput = noteInput;
        this.headerLayout = headerLayout;
        this.toolbar = toolbar;
    }
}
