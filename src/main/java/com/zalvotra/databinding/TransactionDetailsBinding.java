/*
 * Binds the transaction details layout to TransactionBaseBinding. mapBindings fills a six-slot
 * array once, with slot 0 as the root LinearLayout and slots 1 to 5 as the text views in
 * viewIdMap. The private constructor casts them into the base fields, tags the root and calls
 * invalidateAll. With no variables to bind, executeBindings only resets the dirty mask, so
 * hasPendingBindings is true from invalidateAll until executeBindings.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotra.R;

public class TransactionDetailsBinding extends TransactionBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts bindingIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Slots differ from the base order: amount is slot 2 but goes first in the super call,
        // while cardNumber is slot 1 and goes second.
        viewIdMap.put(R.id.cardNumber, 1);
        viewIdMap.put(R.id.amount, 2);
        viewIdMap.put(R.id.remarks, 3);
        viewIdMap.put(R.id.status, 4);
        viewIdMap.put(R.id.dateTime, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public TransactionDetailsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root slot plus five ids.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, bindingIncludes, viewIdMap));
    }
    private TransactionDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalvotra.view.custom.CustomTextView) bindings[2]
            , (com.zalvotra.view.custom.CustomTextView) bindings[1]
            , (com.zalvotra.view.custom.CustomTextView) bindings[5]
            , (com.zalvotra.view.custom.CustomTextView) bindings[3]
            , (com.zalvotra.view.custom.CustomTextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag is enough because the layout has nothing else to track.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is all a rebind does here; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
