/*
 * Binds the add-bKash-beneficiary dialog, which has no variables. A static table maps six view ids
 * to slots 1 to 6, and the constructor hands the resolved views to ImageEditBinding in that
 * class's parameter order rather than slot order. The dirty-flag methods only record that a rebind
 * is due, and executeBindings clears the flag without writing to any view.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotra.R;
import com.zalvotra.view.custom.CustomEdittext;
import com.zalvotra.view.custom.CustomTextView;

/**
 * Binds the add-bKash-beneficiary dialog: contact picker, number, name and the add and cancel buttons.
 */
public class DialogAddBkashBeneficiaryBinding extends ImageEditBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final LinearLayout mboundView0;
    // dirty flags
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this listing, with 0 kept for the root; mapBindings is asked for
        // seven slots to cover them.
        sViewsWithIds.put(R.id.inputLayout, 1);
        sViewsWithIds.put(R.id.bkashNumber, 2);
        sViewsWithIds.put(R.id.contactPicker, 3);
        sViewsWithIds.put(R.id.bkashName, 4);
        sViewsWithIds.put(R.id.btnAdd, 5);
        sViewsWithIds.put(R.id.btnCancel, 6);
    }

    public DialogAddBkashBeneficiaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogAddBkashBeneficiaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are not in slot order: btnAdd (slot 5) goes first and inputLayout (slot 1)
        // fifth. Slot 2, the bKash number field, is passed twice, so two of the parent's
        // references point at the same edit text.
        super(bindingComponent, root, 0
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[6]
                , (ImageView) bindings[3]
                , (CustomEdittext) bindings[2]
                , (LinearLayout) bindings[1]
                , (CustomEdittext) bindings[2]
                , (CustomEdittext) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Read and cleared together under the lock, so hasPendingBindings reports false
            // afterwards until invalidateAll sets 0x1 again.
            this.dirtyFlags = 0;
        }
    }
}
