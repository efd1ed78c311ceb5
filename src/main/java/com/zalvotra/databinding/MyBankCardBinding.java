/*
 * Finds the three views of the bank card layout by id, passes them to BaseMyBankBinding, and
 * tracks one dirty bit for rebinding. Creating an instance marks it dirty and requests a rebind.
 * Running the bindings only resets the bit, since executeBindings sets nothing on the views.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotra.R;

public class MyBankCardBinding extends BaseMyBankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots: myBankLayout 1, sbacCardLayout 2, crossBtn 3; slot 0 is the root.
        sViewsWithIds.put(R.id.myBankLayout, 1);
        sViewsWithIds.put(R.id.sbacCardLayout, 2);
        sViewsWithIds.put(R.id.crossBtn, 3);
    }
    @NonNull
    private final LinearLayout mRootLayout;

    public MyBankCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MyBankCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // crossBtn sits in slot 3 yet comes first, because the base constructor lists it first.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[2]
                );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces all earlier bits with bit 0 under the lock, so hasPendingBindings reports true
        // until executeBindings runs.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule executeBindings; this is called after the lock is
        // released.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
