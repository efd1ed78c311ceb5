/*
 * Binds a payment form whose LinearLayout root holds an included toolbar and twenty-one id-mapped
 * views, among them two radio buttons, a RecyclerView, a TextInputLayout and an edit text. The
 * constructor maps the 23 slots, passes 22 to the superclass in its parameter order and keeps the
 * root itself. No variables are bound; the dirty mask only records a toolbar change (0x1) or full
 * invalidation (0x2), and each lifecycle, invalidation and rebind call is passed on to the toolbar
 * binding.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalvotra.BR;

public class PayToBinding extends AccountFormBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the toolbar include found inside it, and 2 to 22 the views
        // listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.zalvotra.R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // For example walletRadioBtn maps to slot 10, which the constructor casts to RadioButton
        // and passes as the twenty-first view argument, while accountRadioBtn at slot 11 goes
        // first.
        sViewsWithIds.put(com.zalvotra.R.id.payToText, 2);
        sViewsWithIds.put(com.zalvotra.R.id.payToTitle, 3);
        sViewsWithIds.put(com.zalvotra.R.id.payToSubTitle, 4);
        sViewsWithIds.put(com.zalvotra.R.id.amountText, 5);
        sViewsWithIds.put(com.zalvotra.R.id.amount, 6);
        sViewsWithIds.put(com.zalvotra.R.id.amountForPaymentLay, 7);
        sViewsWithIds.put(com.zalvotra.R.id.amountForPayment, 8);
        sViewsWithIds.put(com.zalvotra.R.id.normalView, 9);
        sViewsWithIds.put(com.zalvotra.R.id.walletRadioBtn, 10);
        sViewsWithIds.put(com.zalvotra.R.id.accountRadioBtn, 11);
        sViewsWithIds.put(com.zalvotra.R.id.accountTypeList, 12);
        sViewsWithIds.put(com.zalvotra.R.id.walletTypeInformation, 13);
        sViewsWithIds.put(com.zalvotra.R.id.mainLayout, 14);
        sViewsWithIds.put(com.zalvotra.R.id.walletName, 15);
        sViewsWithIds.put(com.zalvotra.R.id.walletMobileNumber, 16);
        sViewsWithIds.put(com.zalvotra.R.id.balance, 17);
        sViewsWithIds.put(com.zalvotra.R.id.isChecked, 18);
        sViewsWithIds.put(com.zalvotra.R.id.loadingAccountTypeList, 19);
        sViewsWithIds.put(com.zalvotra.R.id.swapView, 20);
        sViewsWithIds.put(com.zalvotra.R.id.draggableBtn, 21);
        sViewsWithIds.put(com.zalvotra.R.id.dropCircle, 22);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long dirtyFlags = -1L;

    public PayToBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private PayToBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 1 is the number of observed local fields, the toolbar. Arguments follow the
        // superclass constructor's parameters, not slot numbers, so each cast must match the type
        // that parameter expects or construction fails with a ClassCastException.
        super(bindingComponent, root, 1
                , (android.widget.RadioButton) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (com.zalvotra.view.custom.CustomTextView) bindings[6]
                , (com.zalvotra.view.custom.CustomEdittext) bindings[8]
                , (com.google.android.material.textfield.TextInputLayout) bindings[7]
                , (com.zalvotra.view.custom.CustomTextView) bindings[5]
                , (com.zalvotra.view.custom.CustomTextView) bindings[17]
                , (android.widget.RelativeLayout) bindings[21]
                , (android.view.View) bindings[22]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[14]
                , (android.view.View) bindings[9]
                , (com.zalvotra.view.custom.CustomTextView) bindings[4]
                , (com.zalvotra.view.custom.CustomTextView) bindings[2]
                , (com.zalvotra.view.custom.CustomTextView) bindings[3]
                , (android.widget.LinearLayout) bindings[20]
                , (com.zalvotra.databinding.ToolbarLayoutBinding) bindings[1]
                , (com.zalvotra.view.custom.CustomTextView) bindings[16]
                , (com.zalvotra.view.custom.CustomTextView) bindings[15]
                , (android.widget.RadioButton) bindings[10]
                , (android.widget.LinearLayout) bindings[13]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.rootLayout.setTag(null);
        // Makes this binding the container of the toolbar include, so the toolbar's rebind
        // requests run through this binding.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites earlier bits; 0x2 is only a marker that keeps hasPendingBindings true
                // until the next executeBindings.
                dirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock, the toolbar's state outside it.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables exist for this layout; any id is reported as set without storing anything.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Returning true makes the superclass schedule a rebind; other local field ids are
                // ignored.
                return onChangeToolbar((com.zalvotra.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.zalvotra.databinding.ToolbarLayoutBinding ToolbarLayout, int fieldId) {
        // Only a whole-object change counts; a single-property change returns false and schedules
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the toolbar rebinds, so a change that arrives during it sets a fresh
            // bit.
            dirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
    }
}
