/*
 * Binds a withdraw screen built on ProgressListBinding. The layout's root includes a toolbar
 * layout, and ten more views are found by id, such as the account selector, amount input, submit
 * button and latest-transaction list. The toolbar binding is a child: its changes set bit 0 of
 * mDirtyFlags through onFieldChange, and invalidation sets bit 1. Invalidation, executeBindings,
 * hasPendingBindings and setLifecycleOwner all pass on to the toolbar as well.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotra.R;
import com.zalvotra.view.custom.CustomEdittext;
import com.zalvotra.view.custom.CustomTextView;

public class WithdrawFragmentBinding extends ProgressListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Capacity 12 equals the bindings array size. The root's toolbar include goes to slot 1,
        // which is why the id map starts at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0
                        , new String[] {"toolbar"}
                        , new int[] {1}
                        , new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selectAccountLayout, 2);
        sViewsWithIds.put(R.id.accountList, 3);
        sViewsWithIds.put(R.id.withdrawMoney, 4);
        sViewsWithIds.put(R.id.amountInWords, 5);
        sViewsWithIds.put(R.id.withdrawSubmitBtn, 6);
        sViewsWithIds.put(R.id.lastTransactionLayout, 7);
        sViewsWithIds.put(R.id.lastTransactionText, 8);
        sViewsWithIds.put(R.id.progressbar, 9);
        sViewsWithIds.put(R.id.noDataText, 10);
        sViewsWithIds.put(R.id.latestTransactionRecycler, 11);
    }
    @NonNull
    private final LinearLayout mRootLayout;

    public WithdrawFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private WithdrawFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 keeps observer slot 0 for the toolbar. The view arguments are in
        // ProgressListBinding's order, so for example (ProgressBar) bindings[9] is the view with
        // id progressbar.
        super(bindingComponent, root, 1
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[5]
                , (LinearLayout) bindings[7]
                , (CustomTextView) bindings[8]
                , (RecyclerView) bindings[11]
                , (CustomTextView) bindings[10]
                , (ProgressBar) bindings[9]
                , (LinearLayout) bindings[2]
                , (com.zalvotra.databinding.ToolbarLayoutBinding) bindings[1]
                , (CustomEdittext) bindings[4]
                , (CustomTextView) bindings[6]);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Uses the toolbar field inherited from ProgressListBinding; registering it lets the
        // toolbar's changes arrive as localFieldId 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full invalidation; bit 0 is left for toolbar changes.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar is queried only after this binding's lock is released.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar observes with the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    private boolean onToolbarChanged(ToolbarLayoutBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // ORs the bit in rather than replacing the flags, so a pending
                        // invalidation bit survives.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then the toolbar runs its own pending bindings.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
