/*
 * Wires the progress summary layout's five labels into its binding without binding any data.
 * mapBindings fills a six-slot array using the ids below, and the constructor passes slots 1 to 5
 * to the superclass in its parameter order. Because there are no variables, executeBindings only
 * clears the dirty flag.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotra.R;
import com.zalvotra.view.custom.CustomTextView;

public class ProgressSummaryBindingImpl extends ProgressSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();


    static {
        sViewsWithIds.put(R.id.percentage, 1);
        sViewsWithIds.put(R.id.fromValue, 2);

        sViewsWithIds.put(R.id.toValue, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.desc, 5);
    }


    /**
     * All bits stay set until invalidateAll replaces them with 0x1; hasPendingBindings then stays
     * true until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    private final LinearLayout rootLayout;

    public ProgressSummaryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ProgressSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (CustomTextView) bindings[5],
                (CustomTextView) bindings[2],
                (CustomTextView) bindings[1],
                (CustomTextView) bindings[4],
                (CustomTextView) bindings[3]
        );

        // Slot 0 is the root LinearLayout, which mapBindings locates from its tag rather than an
        // id; that plain tag is cleared, and setRootTag then attaches this binding to the root.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    /**
     * Accepts any id and reports true without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
