/*
 * Connects a statement row layout to BaseStatementItemBinding. It resolves seven views by id,
 * including the statement-of, type, from-date, to-date, status and requested-at texts, and passes
 * them on in the base constructor's order. Dirty tracking is a single bit that is set when the
 * binding is created or invalidated and cleared when bindings execute.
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

public class StatementItemBinding3 extends BaseStatementItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots: mainLayout 1, statementOf 2, type 3, fromDate 4, toDate 5, status 6, requestedAt
        // 7; slot 0 is the root.
        sViewsWithIds.put(R.id.mainLayout, 1);
        sViewsWithIds.put(R.id.statementOf, 2);
        sViewsWithIds.put(R.id.type, 3);
        sViewsWithIds.put(R.id.fromDate, 4);
        sViewsWithIds.put(R.id.toDate, 5);
        sViewsWithIds.put(R.id.status, 6);
        sViewsWithIds.put(R.id.requestedAt, 7);
    }
    @NonNull
    private final LinearLayout mRootLayout;

    public StatementItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 equals the seven mapped ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private StatementItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here is the base constructor's, so fromDate's bindings[4] comes first and
        // mainLayout's bindings[1] is second.
        super(bindingComponent, root, 0
                , (CustomTextView) bindings[4]
                , (LinearLayout) bindings[1]
                , (CustomTextView) bindings[7]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[3]
                );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the scheduled rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Clearing to 0 ends the pending state; nothing else is written to the views.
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
