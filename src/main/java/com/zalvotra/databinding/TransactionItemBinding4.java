/*
 * Binds a transaction list row. mapBindings fills ten slots: the root at 0 and the nine ids below
 * at 1 to 9. The constructor casts them for the superclass in its own parameter order. Without
 * variables or observed fields, the only state is a dirty flag that invalidateAll sets to 1 and
 * executeBindings clears.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotra.R;
import com.zalvotra.view.custom.CustomTextView;

public class TransactionItemBinding4 extends BaseTransferBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIds = new SparseIntArray();

    private long dirtyFlags = -1L;

    private final LinearLayout rootLayout;

    static {
        viewIds.put(R.id.layoutRoot, 1);
        viewIds.put(R.id.layoutLeft, 2);
        viewIds.put(R.id.transactionType, 3);
        viewIds.put(R.id.layoutRight, 4);
        viewIds.put(R.id.amount, 5);
        viewIds.put(R.id.date, 6);
        viewIds.put(R.id.layoutDetails, 7);
        viewIds.put(R.id.remarks, 8);
        viewIds.put(R.id.divider, 9);
    }

    public TransactionItemBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewIds));
    }

    private TransactionItemBinding4(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Order here follows the superclass parameters: amount (slot 5) and date (slot 6) come
        // first, and divider (slot 9) is cast only to View. The four layouts from slots 7, 2, 4
        // and 1 follow.
        super(bindingComponent, root, 0
        , (CustomTextView) bindings[5]
        , (CustomTextView) bindings[6]
        , (View) bindings[9]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[1]
        , (CustomTextView) bindings[8]
        , (CustomTextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, then setRootTag attaches this binding to the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
