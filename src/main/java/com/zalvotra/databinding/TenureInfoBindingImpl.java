/*
 * Binds a LinearLayout holding four text views found by id into a five-slot array. The views are
 * handed to the superclass in its argument order rather than slot order. The layout has no
 * includes, variables or observed fields. The only state is one dirty bit that invalidateAll sets
 * and executeBindings clears.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalvotra.R;

public class TenureInfoBindingImpl extends TextQuadBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids fill slots 1–4, and slot 0 is the root, so mapBindings is given 5.
        sViewsWithIds.put(R.id.percentage, 1);
        sViewsWithIds.put(R.id.tenurValue, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.desc, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public TenureInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TenureInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass: slot 4 comes first, then slots 1, 2 and 3. All four
        // are CustomTextView, so a swap would still compile.
        super(bindingComponent, root, 0
                , (com.zalvotra.view.custom.CustomTextView) bindings[4]
                , (com.zalvotra.view.custom.CustomTextView) bindings[1]
                , (com.zalvotra.view.custom.CustomTextView) bindings[2]
                , (com.zalvotra.view.custom.CustomTextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the root's lookup tag once it has been mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single invalidate-all bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is reported as set and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered with a count of 0, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // A rebind only resets the bit, since no view here has a bound expression.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
