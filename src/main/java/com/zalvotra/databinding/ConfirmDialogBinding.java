/*
 * Binds the confirm dialog layout to BaseConfirmDialogBinding's view fields. It maps the layout's
 * view ids to slots, casts each slot to its widget type, and keeps a single dirty flag that is
 * raised on creation and cleared when bindings run. No variables or observable fields feed it, so
 * executing bindings only clears the flag.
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

public class ConfirmDialogBinding extends BaseConfirmDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings. Slot 0 is kept for the
        // root, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainLayout, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.details, 3);
        sViewsWithIds.put(R.id.contentLayout, 4);
        sViewsWithIds.put(R.id.cancelBtn, 5);
        sViewsWithIds.put(R.id.confirmBtn, 6);
    }
    @NonNull
    private final LinearLayout mRootLayout;

    public ConfirmDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Array size 7 covers the root plus the six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ConfirmDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so the indexes are not sequential:
        // cancelBtn has slot 5, so bindings[5] comes first.
        super(bindingComponent, root, 0
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[6]
                , (LinearLayout) bindings[4]
                , (CustomTextView) bindings[3]
                , (LinearLayout) bindings[1]
                , (CustomTextView) bindings[2]
                );
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag, which mapBindings used to find it, before setRootTag attaches
        // this binding to the root view.
        this.mRootLayout.setTag(null);
        setRootTag(root);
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
