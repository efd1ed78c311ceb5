/*
 * Concrete binding for the QR result form. One call to mapBindings walks the inflated tree and
 * places the root and the 41 views with ids into a 42-slot array. The private constructor then
 * casts those slots and hands them to the parent in field order. The layout has no variables or
 * expressions, so the only state is a dirty flag guarded by the object's lock: invalidateAll sets
 * it, executeBindings clears it and hasPendingBindings reports it.
 */
package com.torriren.banglaqrsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torriren.banglaqrsdk.R;

public class BanglaQrActivityQrResultBindingImpl extends BanglaQrActivityQrResultBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers in the bindings array. Slot 0 is kept for the root, so 41 ids need an array
        // of 42.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.close_dialog_iv, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.merchantDetails, 5);
        sViewsWithIds.put(R.id.merchant_tv, 6);
        sViewsWithIds.put(R.id.merchant_id_tv, 7);
        sViewsWithIds.put(R.id.date_tv, 8);
        sViewsWithIds.put(R.id.guideline37, 9);
        sViewsWithIds.put(R.id.guideline40, 10);
        sViewsWithIds.put(R.id.amount_info_ll, 11);
        sViewsWithIds.put(R.id.amountTextInput, 12);
        // Example: amount_et is slot 13, and bindings[13] is the first argument below because
        // amountEt is the parent's first field.
        sViewsWithIds.put(R.id.amount_et, 13);
        sViewsWithIds.put(R.id.tip_conveyance_ll, 14);
        sViewsWithIds.put(R.id.tip_conveyance_til, 15);
        sViewsWithIds.put(R.id.tip_conveyance_et, 16);
        sViewsWithIds.put(R.id.bill_no_ll, 17);
        sViewsWithIds.put(R.id.billNoTextInput, 18);
        sViewsWithIds.put(R.id.bill_no_et, 19);
        sViewsWithIds.put(R.id.mobile_ll, 20);
        sViewsWithIds.put(R.id.mobileNoTextInput, 21);
        sViewsWithIds.put(R.id.mobile_et, 22);
        sViewsWithIds.put(R.id.store_id_ll, 23);
        sViewsWithIds.put(R.id.storeTextInput, 24);
        sViewsWithIds.put(R.id.store_id_et, 25);
        sViewsWithIds.put(R.id.loyality_no_ll, 26);
        sViewsWithIds.put(R.id.loyaltiTextInput, 27);
        sViewsWithIds.put(R.id.loyality_no_et, 28);
        sViewsWithIds.put(R.id.reference_id_ll, 29);
        sViewsWithIds.put(R.id.referenceTextInput, 30);
        sViewsWithIds.put(R.id.reference_id_et, 31);
        sViewsWithIds.put(R.id.customer_id_ll, 32);
        sViewsWithIds.put(R.id.customerIdTextInput, 33);
        sViewsWithIds.put(R.id.customer_id_et, 34);
        sViewsWithIds.put(R.id.terminal_id_ll, 35);
        sViewsWithIds.put(R.id.terminalIdTextInput, 36);
        sViewsWithIds.put(R.id.terminal_id_et, 37);
        sViewsWithIds.put(R.id.purpose_ll, 38);
        sViewsWithIds.put(R.id.purposeTextInput, 39);
        sViewsWithIds.put(R.id.purpose_et, 40);
        sViewsWithIds.put(R.id.paymentBtn, 41);
    }

    // views
    private final LinearLayout mboundView0;

    public BanglaQrActivityQrResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array is filled before this call delegates to the private constructor. A slot stays
        // null if its id is absent from the inflated tree, and that null then ends up in the final
        // field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private BanglaQrActivityQrResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow field order and jump around the slot table. For the amount row they
        // read slot 13, then 11, then 12, matching the parent's amountEt, amountInfoLl and
        // amountTextInput. If the layout gives any id a different view type, this fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[34]
            , (android.widget.RelativeLayout) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[28]
            , (android.widget.RelativeLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (android.widget.Button) bindings[41]
            , (com.google.android.material.textfield.TextInputEditText) bindings[40]
            , (android.widget.RelativeLayout) bindings[38]
            , (com.google.android.material.textfield.TextInputLayout) bindings[39]
            , (com.google.android.material.textfield.TextInputEditText) bindings[31]
            , (android.widget.RelativeLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (android.widget.RelativeLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[37]
            , (android.widget.RelativeLayout) bindings[35]
            , (com.google.android.material.textfield.TextInputLayout) bindings[36]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[4]
            );
        // Slot 0 is the root, so the layout's top element must be a LinearLayout for this cast to
        // succeed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's marker tag is cleared, and setRootTag then records this binding on the root
        // instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at all ones from its initializer, which runs before this body.
        // invalidateAll replaces that value with 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing into them. With only one bit in use, the
                // result is the same.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock as invalidateAll and executeBindings, so a write
            // from either is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No id is checked and nothing is stored. Every call returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observable fields, so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag. No view is updated because the layout binds no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
