/*
 * Binds a layout whose root LinearLayout holds a second LinearLayout that includes the toolbar.
 * The toolbar is the only child binding and is passed to IncludeOnlyBinding. No views are found by
 * id and no variables exist. The dirty bits track a toolbar change (1) and a full invalidation
 * (2), and each invalidate, pending check, lifecycle and execute step is forwarded to the toolbar.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalvotra.R;

public class ToolbarContainerBinding3 extends IncludeOnlyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 3 slots: 0 is the root, 1 is the inner layout that declares the include, and 2 is the
        // toolbar binding. sViewsWithIds is null because no view is looked up by id; both layouts
        // are reached through binding tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
        sViewsWithIds = null;
    }

    private final LinearLayout leftLayout;
    private final LinearLayout rightLayout;
    /**
     * Bit 1 is set by a toolbar change and bit 2 by invalidateAll.
     */
    private long dirtyBits = -1L;

    public ToolbarContainerBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ToolbarContainerBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 matches the single local field id, 0, handled in onFieldChange.
        super(bindingComponent, view, 1, (ToolbarLayoutBinding) bindings[2]);
        this.leftLayout = (LinearLayout) bindings[0];
        // Both layouts are kept here and their binding tags are cleared.
        this.leftLayout.setTag(null);
        this.rightLayout = (LinearLayout) bindings[1];
        this.rightLayout.setTag(null);
        // Registers this binding as the toolbar's container so the toolbar's rebinds route through
        // here.
        setContainedBinding(this.toolbarBinding);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyBits = 2;
        }
        // The toolbar is invalidated before one requestRebind covers both.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyBits != 0) {
                return true;
            }
        }
        // Pending toolbar work counts as pending work here.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is reported as handled, since the layout has no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the toolbar. Other ids return false.
                return onToolbarChanged((ToolbarLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onToolbarChanged(ToolbarLayoutBinding toolbar, int fieldId) {
        switch (fieldId) {
            case 0:
                // Only fieldId 0 sets bit 1 and returns true.
                synchronized (this) {
                    this.dirtyBits |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the bits without reading them, then runs the toolbar's pending bindings.
            this.dirtyBits = 0;
        }
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }
}
