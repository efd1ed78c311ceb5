/*
 * Concrete binding for a LinearLayout root holding an included toolbar and a RecyclerView.
 * mapBindings fills a three-slot array: slot 0 is the root, slot 1 the toolbar binding and slot 2
 * the list. It declares no variables. A long of dirty bits, changed only inside synchronized
 * blocks, decides whether a rebind is pending, and each rebind clears it and then runs the
 * toolbar's bindings.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotra.R;

public class RecyclerToolbarBinding extends AbstractRecyclerToolbarBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootLayout;

    // we initialize to -1 instead of 0 in order to be dirty at first
    private long dirtyFlags = -0x1;

    static {
        includes = new IncludedLayouts(3);
        includes
                .setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{
                        R.layout.toolbar
                });

        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.recyclerView, 2);
    }

    public RecyclerToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(
                bindingComponent,
                root,
                3,
                includes,
                viewsWithIds
        ));
    }

    private RecyclerToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the toolbar, watched as field 0 in onFieldChange. Slot 2
        // is cast to RecyclerView and slot 1 to the toolbar binding.
        super(bindingComponent, root, 1, (RecyclerView) bindings[2], (com.zalvotra.databinding.ToolbarLayoutBinding) bindings[1]);

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        // Makes this binding the toolbar's container, so the toolbar's rebind requests pass
        // through here.
        setContainedBinding(toolbar);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the full-rebind flag. It stays set, and hasPendingBindings keeps returning
            // true, until executeBindings zeroes the flags.
            dirtyFlags = 2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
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
        // There are no variables, so every id is accepted and nothing is stored.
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
        // Field 0 ORs in bit 0. Starting from 2 the flags become 3, and the next executeBindings
        // resets them to 0.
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
