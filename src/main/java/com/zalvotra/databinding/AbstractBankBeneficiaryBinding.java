/*
 * Base binding that exposes the beneficiary form's views as public final fields. A concrete
 * subclass maps the inflated layout and passes each view to the protected constructor, which
 * stores it in the field of the same name.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CustomTextView;

/**
 * Add-beneficiary form: bank and branch pickers, routing number, account number and name, with a toolbar.
 */
public abstract class AbstractBankBeneficiaryBinding extends ViewDataBinding {
    /**
     * The fields are final and set once in the constructor, so they keep pointing at the views of
     * the one layout instance this binding was made for.
     */
    public final CustomTextView bankName;
    public final LinearLayout bankLayout;
    public final CustomTextView branchName;
    public final LinearLayout branchLayout;
    public final CustomTextView addButton;
    public final EditText accountName;
    public final EditText accountNo;
    public final ImageView bankIcon;
    public final ImageView branchIcon;
    public final ToolbarLayoutBinding toolbar;
    public final EditText routing;
    public final CustomTextView bankLabel;
    public final CustomTextView branchLabel;

    /**
     * The arguments are positional. bankName, branchName, addButton, bankLabel and branchLabel are
     * all CustomTextView, so a caller that swaps two of them still compiles but binds the wrong
     * views.
     */
    protected AbstractBankBeneficiaryBinding(Object bindingComponent, View root, int localFieldCount, CustomTextView bankName, LinearLayout bankLayout, CustomTextView branchName, LinearLayout branchLayout, CustomTextView addButton, EditText accountName, EditText accountNo, ImageView bankIcon, ImageView branchIcon, ToolbarLayoutBinding toolbar, EditText routing, CustomTextView bankLabel, CustomTextView branchLabel) {
        super(bindingComponent, root, localFieldCount);
        this.bankName = bankName;
        this.bankLayout = bankLayout;
        this.branchName = branchName;
        this.branchLayout = branchLayout;
        this.addButton = addButton;
        this.accountName = accountName;
        this.accountNo = accountNo;
        this.bankIcon = bankIcon;
        this.branchIcon = branchIcon;
        this.toolbar = toolbar;
        this.routing = routing;
        this.bankLabel = bankLabel;
        this.branchLabel = branchLabel;
    }
}
