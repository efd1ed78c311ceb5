/*
 * Binds a transaction row by finding its amount, currency, status and date-time views once and
 * passing them to ItemTextBinding; no values are written here. The constructor fills six slots,
 * clears the root's tag and starts with a full invalidation. After that, executeBindings only
 * resets the single dirty bit.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotra.R;
import com.zalvotra.view.custom.CustomTextView;

public class TransactionItemBinding5 extends ItemTextBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.amount, 1);
        viewsWithIds.put(R.id.fromCurrency, 2);
        viewsWithIds.put(R.id.toCurrency, 3);
        viewsWithIds.put(R.id.status, 4);
        viewsWithIds.put(R.id.dateTime, 5);
    }

    private long dirtyFlags;

    private final LinearLayout mboundView0;

    public TransactionItemBinding5(DataBindingComponent bind, View root) {
        this(bind, root, ViewDataBinding.mapBindings(bind, root, 6, includes, viewsWithIds));
    }

    private TransactionItemBinding5(DataBindingComponent bind, View root, Object[] bindings) {
        // Slots follow the id table (1 amount, 2 fromCurrency, 3 toCurrency, 4 status, 5 dateTime)
        // but are passed in the order 1, 5, 2, 4, 3, so this order must match the base
        // constructor's parameters.
        super(bind, root, 0, (CustomTextView) bindings[1], (CustomTextView) bindings[5], (CustomTextView) bindings[2], (CustomTextView) bindings[4], (CustomTextView) bindings[3]);
        this.dirtyFlags = -1;

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        return result;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
