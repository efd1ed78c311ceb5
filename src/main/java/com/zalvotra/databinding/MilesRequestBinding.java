/*
 * Binds a request form with an edit text, a spinner and three text views, plus the toolbar layout
 * included as a nested binding. The binding has no variables. Its work is keeping its own dirty
 * flags and the toolbar binding in step, so invalidation, pending checks, the lifecycle owner and
 * execution are each passed on to the toolbar.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalvotra.R;
import com.zalvotra.view.custom.CustomEdittext;
import com.zalvotra.view.custom.CustomTextView;

public class MilesRequestBinding extends SpinnerFormBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(7);
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // The root at slot 0 includes R.layout.toolbar under the tag "toolbar" in slot 1. The five
        // ids below use slots 2 to 6, hence seven slots.
        INCLUDES.setIncludes(0, new String[]{"toolbar"}
                , new int[]{1}
                , new int[]{R.layout.toolbar});
        VIEW_IDS.put(R.id.amount, 2);
        VIEW_IDS.put(R.id.amountInWords, 3);
        VIEW_IDS.put(R.id.spinnerMiles, 4);
        VIEW_IDS.put(R.id.requestNowBtn, 5);
        VIEW_IDS.put(R.id.nearestAgentNumber, 6);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * invalidateAll sets 0x2 and a toolbar change sets 0x1. The start value of -1 means every bit
     * is dirty.
     */
    private long mDirtyFlags = -1;

    public MilesRequestBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    private MilesRequestBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable is declared: the toolbar, at local id 0.
        super(bindingComponent, root, 1
                , (CustomEdittext) bindings[2]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[5]
                , (Spinner) bindings[4]
                , (ToolbarLayoutBinding) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the toolbar as a contained binding, so its own rebind requests are forwarded here.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // The toolbar is invalidated along with this binding, so both are refreshed on the same
        // pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the toolbar counts, so a caller checking this binding also sees the
        // child's state.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is bound here; every id returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the toolbar binding uses the same owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onToolbarChanged((ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onToolbarChanged(ToolbarLayoutBinding ToolbarInclude, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the toolbar sets bit 0x1 and asks for a rebind by returning
            // true.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Flushes the toolbar's bindings right away, after this binding's flags are cleared.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
}
