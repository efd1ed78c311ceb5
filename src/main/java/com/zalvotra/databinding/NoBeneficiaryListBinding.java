/*
 * Binds a list container: a FrameLayout root holding a RecyclerView and a CustomTextView, both
 * passed to BaseTextListBinding. Nothing is bound to data. The only state is one dirty bit, set by
 * invalidateAll during construction and cleared by executeBindings.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotra.R;
import com.zalvotra.view.custom.CustomTextView;

public class NoBeneficiaryListBinding extends BaseTextListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 come from ids, and slot 0 is the root found by its binding tag.
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.no_beneficiary, 2);
    }

    private final FrameLayout rootLayout;
    private long dirtyBits = -1L;

    public NoBeneficiaryListBinding(DataBindingComponent bindingComponent, View view) {
        // 3 slots cover the root and the two id'd views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private NoBeneficiaryListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 matches onFieldChange, which handles no local fields; the text view in slot 2 is
        // passed before the list in slot 1.
        super(bindingComponent, view, 0, (CustomTextView) bindings[2], (RecyclerView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because invalidateAll is the only source of pending work.
            this.dirtyBits = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyBits != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply. The pass only clears the flag, so hasPendingBindings
        // turns false afterwards.
        synchronized (this) {
            this.dirtyBits = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is accepted and ignored, since the layout has no variables.
        return true;
    }
}
