/*
 * Concrete binding for a transaction row with no include and no variables. mapBindings fills a
 * seven-slot array, with slot 0 as the LinearLayout root and slots 1 to 6 as the views found by
 * id; the private constructor casts these and hands them to the parent. The dirty flags only
 * record that a rebind is pending. executeBindings clears them and sets nothing on any view.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.zalvotra.R;
import com.zalvotra.view.custom.CustomTextView;

public class TransactionItemBinding extends AbstractTransactionItemBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootLayout;

    // we initialize to -1 instead of 0 in order to be dirty at first
    private long dirtyFlags = -0x1;

    static {
        // Null because there is no included layout, so no child binding has to be set up or
        // forwarded to.
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layoutRoot, 1);
        viewsWithIds.put(R.id.type, 2);
        viewsWithIds.put(R.id.status, 3);
        viewsWithIds.put(R.id.timeForTransaction, 4);
        viewsWithIds.put(R.id.downArrow, 5);
        viewsWithIds.put(R.id.otherDisplayData, 6);
    }

    public TransactionItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(
                bindingComponent,
                root,
                7,
                includes,
                viewsWithIds
        ));
    }

    private TransactionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0, (ImageView) bindings[5], (LinearLayout) bindings[1], (CustomTextView) bindings[6], (CustomTextView) bindings[3], (CustomTextView) bindings[4], (CustomTextView) bindings[2]);

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no included binding, the single bit 0 is enough to mark a full rebind.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
