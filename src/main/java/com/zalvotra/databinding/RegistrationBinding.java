/*
 * Binds a registration form layout. mapBindings fills sixteen slots: the root at 0 and the fifteen
 * ids below at 1 to 15. The constructor casts each slot to its widget type for the superclass.
 * There are no variables or observed fields, so the binding cycle only sets and clears a single
 * dirty flag.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotra.R;
import com.zalvotra.view.custom.CustomEdittext;
import com.zalvotra.view.custom.CustomTextView;

public class RegistrationBinding extends ForgotPasswordBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Each id gets a distinct slot from 1 upward. Adding a view here means raising the slot count
     * of 16 passed to mapBindings and adding its cast in the constructor.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    private long dirtyFlags = -1L;

    private final LinearLayout rootLayout;

    static {
        viewIds.put(R.id.registrationStep1, 1);
        viewIds.put(R.id.mobileNumber, 2);
        viewIds.put(R.id.accountNumber, 3);
        viewIds.put(R.id.dob, 4);
        viewIds.put(R.id.forgotPassword, 5);
        viewIds.put(R.id.registrationStep2, 6);
        viewIds.put(R.id.otpCode, 7);
        viewIds.put(R.id.password, 8);
        viewIds.put(R.id.confirmPassword, 9);
        viewIds.put(R.id.changePassword, 10);
        viewIds.put(R.id.alreadyLogin, 11);
        viewIds.put(R.id.interestRate, 12);
        viewIds.put(R.id.currencyRate, 13);
        viewIds.put(R.id.bankingCalculator, 14);
        viewIds.put(R.id.findAtmNBranches, 15);
    }

    public RegistrationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewIds));
    }

    private RegistrationBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 3 (accountNumber)
        // is first, then slot 11 as a LinearLayout. A widget of another type at any of these ids
        // throws ClassCastException here.
        super(bindingComponent, root, 0
        , (CustomEdittext) bindings[3]
        , (LinearLayout) bindings[11]
        , (CustomTextView) bindings[14]
        , (CustomTextView) bindings[10]
        , (CustomEdittext) bindings[9]
        , (CustomTextView) bindings[13]
        , (CustomTextView) bindings[4]
        , (CustomTextView) bindings[15]
        , (CustomTextView) bindings[5]
        , (CustomTextView) bindings[12]
        , (CustomEdittext) bindings[2]
        , (CustomEdittext) bindings[7]
        , (CustomEdittext) bindings[8]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[6]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind, so hasPendingBindings stays true
        // until executeBindings has run.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
