/*
 * Base binding for the request form. A subclass that maps the inflated layout hands each view to
 * the protected constructor, which stores it in the public final field of the same name for screen
 * code to read.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CustomEdittext;
import com.zalvotra.view.custom.CustomTextView;

/**
 * Cheque book request form: account, card number, leaf-count spinners and request button, with a toolbar.
 */
public abstract class AbstractCardRequestFormBinding extends ViewDataBinding {
    public final CustomTextView primaryAccountText;
    public final CustomTextView requestButton;
    /**
     * accountDivider and pagesLayout are typed as plain View, so callers can use only View
     * methods, such as visibility, on them without a cast.
     */
    public final View accountDivider;
    public final View pagesLayout;
    public final CustomEdittext cardNumberInput;
    public final LinearLayout contentLayout;
    public final LinearLayout accountLayout;
    public final Spinner accountSpinner;
    public final Spinner pagesSpinner;
    public final CustomTextView emptyView;
    public final ToolbarLayoutBinding toolbar;

    /**
     * The arguments are positional. The two Spinner parameters share a type, as do the
     * CustomTextView ones, so a caller that swaps accountSpinner and pagesSpinner still compiles
     * but wires each spinner to the other field.
     */
    protected AbstractCardRequestFormBinding(Object bindingComponent, View root, int localFieldCount, CustomTextView primaryAccountText, CustomTextView requestButton, View accountDivider, View pagesLayout, CustomEdittext cardNumberInput, LinearLayout contentLayout, LinearLayout accountLayout, Spinner accountSpinner, Spinner pagesSpinner, CustomTextView emptyView, ToolbarLayoutBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.primaryAccountText = primaryAccountText;
        this.requestButton = requestButton;
        this.accountDivider = accountDivider;
        this.pagesLayout = pagesLayout;
        this.cardNumberInput = cardNumberInput;
        this.contentLayout = contentLayout;
        this.accountLayout = accountLayout;
        this.accountSpinner = accountSpinner;
        this.pagesSpinner = pagesSpinner;
        this.emptyView = emptyView;
        this.toolbar = toolbar;
    }
}
