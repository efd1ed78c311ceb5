/*
 * Wraps the toolbar layout in a linear root and exposes it as a nested binding; no other views or
 * variables are bound. Every step here does two things. It handles this binding's own dirty flags
 * under its lock, then passes the same step on to the toolbar binding, so a caller driving this
 * binding also drives the toolbar.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalvotra.R;

public class ToolbarContainerBinding extends IncludeBaseBinding {

    /**
     * Two slots: the root at 0 and the included toolbar at 1. With no id-mapped views, the id
     * table below is null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(2);
    @Nullable
    private static final SparseIntArray VIEW_IDS = null;

    static {
        // The include is inside the root at slot 0, tagged "toolbar" and inflated from
        // R.layout.toolbar into slot 1.
        INCLUDES.setIncludes(0, new String[]{"toolbar"}
                , new int[]{1}
                , new int[]{R.layout.toolbar});
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * 0x1 marks a toolbar change and 0x2 a full invalidation. The initial -1 leaves every bit
     * dirty.
     */
    private long mDirtyFlags = -1;

    public ToolbarContainerBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
    }

    private ToolbarContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field: the toolbar, at local id 0.
        super(bindingComponent, root, 1
                , (ToolbarLayoutBinding) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes the toolbar a contained binding, so its rebind requests are forwarded to this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // The toolbar is invalidated as well, so one rebind refreshes both.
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
        // Pending toolbar work counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable exists; any id returns true and nothing is stored.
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
            // Field id 0 ORs in 0x1 and returns true, which asks for a rebind; other field ids are
            // ignored.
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
        // After clearing its own flags, the binding runs the toolbar's pending bindings at once.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
}
