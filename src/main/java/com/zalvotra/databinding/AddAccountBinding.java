/*
 * Holds the views of an add-account form: two text buttons and two input fields. The constructor
 * stores each of the four views twice, once under the btn and edit names marked @NonNull and once
 * under an unannotated alias, so both names refer to the same object. The layoutInputs container
 * is not kept as a field.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CustomEdittext;
import com.zalvotra.view.custom.CustomTextView;

public abstract class AddAccountBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView btnAddAccount;
    @NonNull
    public final CustomTextView btnCancel;
    @NonNull
    public final CustomEdittext editAccountName;
    @NonNull
    public final CustomEdittext editAccountNo;
    /**
     * addAccountButton, cancelButton, accountNameField and accountNoField alias btnAddAccount,
     * btnCancel, editAccountName and editAccountNo, so changing either name's view changes the
     * other.
     */
    public final CustomTextView addAccountButton;
    public final CustomTextView cancelButton;
    public final CustomEdittext accountNameField;
    public final CustomEdittext accountNoField;

    protected AddAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                CustomTextView btnAddAccount, CustomTextView btnCancel,
                                CustomEdittext editAccountName, CustomEdittext editAccountNo,
                                LinearLayout layoutInputs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addAccountButton = btnAddAccount;
        this.cancelButton = btnCancel;
        this.accountNameField = editAccountName;
        this.accountNoField = editAccountNo;
        this.btnAddAccount = btnAddAccount;
        this.btnCancel = btnCancel;
        this.editAccountName = editAccountName;
        this.editAccountNo = editAccountNo;
    }
}
