/*
 * Binds a layout whose root holds an included toolbar and 21 views found by id: radio buttons, a
 * RecyclerView, text views, an edit text, a TextInputLayout, an image and several layouts. The
 * public constructor has mapBindings fill a 23-slot array, and the private one casts each slot to
 * its view type and passes them in the superclass parameter order. The layout has no expressions,
 * so dirtyFlags only marks invalidation (value 2) and toolbar changes (value 1). The included
 * toolbar is a contained binding, so this class forwards invalidation, pending checks, execution
 * and the lifecycle owner to it.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.zalvotra.R;
import com.zalvotra.view.custom.CustomEdittext;
import com.zalvotra.view.custom.CustomTextView;

public class PaymentWalletBinding extends AccountFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final LinearLayout rootLayout;
    // dirty flags
    private long dirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // Inside the root at slot 0, the include tagged "toolbar" is inflated from
        // R.layout.toolbar into slot 1.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // The ids fill slots 2 to 22 in order. For example, R.id.isChecked takes slot 18, and the
        // constructor casts it to ImageView.
        sViewsWithIds.put(R.id.payToText, 2);
        sViewsWithIds.put(R.id.branchName, 3);
        sViewsWithIds.put(R.id.branchCode, 4);
        sViewsWithIds.put(R.id.amountText, 5);
        sViewsWithIds.put(R.id.amount, 6);
        sViewsWithIds.put(R.id.amountForPaymentLay, 7);
        sViewsWithIds.put(R.id.amountForPayment, 8);
        sViewsWithIds.put(R.id.normalView, 9);
        sViewsWithIds.put(R.id.walletRadioBtn, 10);
        sViewsWithIds.put(R.id.accountRadioBtn, 11);
        sViewsWithIds.put(R.id.accountTypeList, 12);
        sViewsWithIds.put(R.id.walletTypeInformation, 13);
        sViewsWithIds.put(R.id.mainLayout, 14);
        sViewsWithIds.put(R.id.walletName, 15);
        sViewsWithIds.put(R.id.walletMobileNumber, 16);
        sViewsWithIds.put(R.id.balance, 17);
        sViewsWithIds.put(R.id.isChecked, 18);
        sViewsWithIds.put(R.id.loadingAccountTypeList, 19);
        sViewsWithIds.put(R.id.swapView, 20);
        sViewsWithIds.put(R.id.draggableBtn, 21);
        sViewsWithIds.put(R.id.dropCircle, 22);
    }

    public PaymentWalletBinding(DataBindingComponent bindingComponent, View root) {
        // 23 slots: the root, the toolbar binding and the 21 views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private PaymentWalletBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves id 0 for the toolbar. The arguments are ordered by the
        // superclass parameters, so slot 11, an account RadioButton, comes first and slot 10 comes
        // next to last.
        super(bindingComponent, root, 1
                , (RadioButton) bindings[11]
                , (RecyclerView) bindings[12]
                , (CustomTextView) bindings[6]
                , (CustomEdittext) bindings[8]
                , (TextInputLayout) bindings[7]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[17]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[3]
                , (RelativeLayout) bindings[21]
                , (View) bindings[22]
                , (ImageView) bindings[18]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[14]
                , (View) bindings[9]
                , (CustomTextView) bindings[2]
                , (LinearLayout) bindings[20]
                , (ToolbarLayoutBinding) bindings[1]
                , (CustomTextView) bindings[16]
                , (CustomTextView) bindings[15]
                , (RadioButton) bindings[10]
                , (LinearLayout) bindings[13]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the binding tag from the root once mapping has used it.
        this.rootLayout.setTag(null);
        // Lets toolbar changes arrive at onFieldChange under local field id 0.
        setContainedBinding(this.toolbar);
        // Attaches this binding to the root view so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeToolbar(ToolbarLayoutBinding Object, int fieldId) {
        // Field id 0 is the only change handled. It ORs in bit value 1 and returns true so a
        // rebind is requested; any other field id leaves the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets all bits before work begins. The only work is the toolbar's pending pass,
            // since none of the 21 views is bound to an expression.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when dirtyFlags is 0.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writing 2 replaces the -1 start value. If the toolbar then changes, the flags become
            // 3 until the next executeBindings.
            this.dirtyFlags = 2;
        }
        // The child is invalidated as well, so the full refresh reaches the toolbar too.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the contained toolbar; every other id returns false.
                return onChangeToolbar((ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar receives the same owner, so its observers share this binding's lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
