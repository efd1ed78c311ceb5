/*
 * Maps a ten-slot view tree of text views and two LinearLayouts onto the fields of
 * StatementItemBinding2, with no included layouts and no observed fields. Since nothing is bound
 * to a value, the dirty flag only tracks whether a pass is due: invalidateAll sets bit 0x1,
 * hasPendingBindings reports it and executeBindings clears it.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.R;

public class TransactionDetailBinding extends StatementItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;

    static {
        // There are no included layouts, so mapBindings is given null here.
        sIncludes = null;
        // Ids fill slots 1 to 9, and slot 0 is the root, which gives the count of 10 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutRoot, 1);
        sViewsWithIds.put(R.id.price, 2);
        sViewsWithIds.put(R.id.timeForTransaction, 3);
        sViewsWithIds.put(R.id.layoutDetails, 4);
        sViewsWithIds.put(R.id.transactionId, 5);
        sViewsWithIds.put(R.id.accountNo, 6);
        sViewsWithIds.put(R.id.amtbal_Tk, 7);
        sViewsWithIds.put(R.id.cheqe_no, 8);
        sViewsWithIds.put(R.id.remarks, 9);
    }

    public TransactionDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TransactionDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange can return false for every call.
        super(bindingComponent, root, 0
                , (com.zalvotra.view.custom.CustomTextView) bindings[6]
                , (com.zalvotra.view.custom.CustomTextView) bindings[7]
                , (com.zalvotra.view.custom.CustomTextView) bindings[8]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (com.zalvotra.view.custom.CustomTextView) bindings[2]
                , (com.zalvotra.view.custom.CustomTextView) bindings[9]
                , (com.zalvotra.view.custom.CustomTextView) bindings[3]
                , (com.zalvotra.view.custom.CustomTextView) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag and stands for a full invalidation.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
