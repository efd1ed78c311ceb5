/*
 * Concrete binding for a layout with a LinearLayout root, an included toolbar and two LinearLayout
 * sections. The public constructor has mapBindings walk the view tree into a four-slot array,
 * which the private constructor casts and hands to the parent class. It declares no variables, so
 * its only bound work is forwarding rebinds to the toolbar binding. A long of dirty bits, guarded
 * by synchronized blocks, records whether a rebind is pending.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.zalvotra.R;

public class AgentCustomerBinding extends AbstractAgentCustomerBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootLayout;

    // we initialize to -1 instead of 0 in order to be dirty at first
    private long dirtyFlags = -0x1;

    static {
        // Slot 0, the root, includes R.layout.toolbar, and that layout's binding is placed in slot
        // 1.
        includes = new IncludedLayouts(4);
        includes
                .setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{
                        R.layout.toolbar
                });

        // Views found by id go to slots 2 and 3; these numbers fix which array entries the private
        // constructor casts to LinearLayout.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layoutAgent, 2);
        viewsWithIds.put(R.id.layoutCustomer, 3);
    }

    public AgentCustomerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(
                bindingComponent,
                root,
                4,
                includes,
                viewsWithIds
        ));
    }

    private AgentCustomerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                1,
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[3],
                (com.zalvotra.databinding.ToolbarLayoutBinding) bindings[1]
        );

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        // Makes this binding the toolbar's container, so the toolbar's rebind requests are routed
        // through this binding.
        setContainedBinding(toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 (value 2) marks a full rebind. It replaces the initial -1, so after the
            // constructor the flags read 2 until executeBindings clears them.
            dirtyFlags = 2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so any id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((com.zalvotra.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(com.zalvotra.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        // Only field id 0 is handled, by setting bit 0. With bit 1 already set the flags become 3,
        // and executeBindings still resets them to 0.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(toolbar);
    }
}
