/*
 * Builds a transaction row binding from the row layout by resolving eleven ids into the views
 * BaseTransactionItemBinding expects, with a LinearLayout root. It observes nothing and binds no
 * variables. Its single dirty bit is set on creation or by invalidateAll and reset by
 * executeBindings.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotra.R;
import com.zalvotra.view.custom.CustomTextView;

public class TransactionItemBinding3 extends BaseTransactionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a slot from 1 to 11 in the array mapBindings returns; slot 0 is the root
        // LinearLayout.
        sViewsWithIds.put(R.id.layoutRoot, 1);
        sViewsWithIds.put(R.id.layoutLeft, 2);
        sViewsWithIds.put(R.id.sender_receiver, 3);
        sViewsWithIds.put(R.id.sender_receiver_mobile, 4);
        sViewsWithIds.put(R.id.layoutRight, 5);
        sViewsWithIds.put(R.id.amount, 6);
        sViewsWithIds.put(R.id.date, 7);
        sViewsWithIds.put(R.id.layoutDetails, 8);
        sViewsWithIds.put(R.id.remarks, 9);
        sViewsWithIds.put(R.id.balance, 10);
        sViewsWithIds.put(R.id.divider, 11);
    }
    @NonNull
    private final LinearLayout mRootLayout;

    public TransactionItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 slots: the root plus 11 ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TransactionItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes follow the base parameters: amount is bindings[6] because R.id.amount maps to 6,
        // then balance is 10, date 7 and divider 11. A wrong index would pass the wrong view or
        // fail the cast.
        super(bindingComponent, root, 0
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[10]
                , (CustomTextView) bindings[7]
                , (View) bindings[11]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[1]
                , (CustomTextView) bindings[9]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[4]
                );
        this.mRootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared here and then replaced by setRootTag, which links the view
        // back to this binding.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the bit rather than ORing it in, so any earlier state is dropped.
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
        // Only clears the bit; executeBindings writes nothing to the row's views.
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
