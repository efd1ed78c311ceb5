/*
 * Binds a row layout that has no variables. A static table maps six view ids to binding slots 1 to
 * 6, and the constructor resolves them from the root and passes them to TextFieldsBinding. The
 * dirty-flag methods only track whether a rebind is due, and executeBindings clears that flag
 * without writing to any view.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotra.R;
import com.zalvotra.view.custom.CustomTextView;

/**
 * Binds an e-commerce request row: card, amount, period, status and update time.
 */
public class CustomEcommerceActiveRequestListRecyclerBinding extends TextFieldsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table for mapBindings; slot 0 is the root, so the six ids fill slots 1 to 6 of a
     * seven-slot array.
     */
    private static final SparseIntArray sViewsWithIds;
    // views
    private final LinearLayout mboundView0;
    // dirty flags
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amount, 1);
        sViewsWithIds.put(R.id.cardNumber, 2);
        sViewsWithIds.put(R.id.fromDate, 3);
        sViewsWithIds.put(R.id.status, 4);
        sViewsWithIds.put(R.id.toDate, 5);
        sViewsWithIds.put(R.id.updatedAt, 6);
    }

    public CustomEcommerceActiveRequestListRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CustomEcommerceActiveRequestListRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields; slots pass in order 1 to 6, so the parent receives amount
        // first and updatedAt last.
        super(bindingComponent, root, 0
                , (CustomTextView) bindings[1]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[6]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag stores this binding on the root so it can
        // be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The field starts at -1L with all bits set; this resets it to the single bit 0x1
            // before a rebind is requested.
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
        boolean variableSet = true;
        // Returns true for any id and stores nothing.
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
            // Read and cleared under the lock as one step, so hasPendingBindings returns false
            // until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
