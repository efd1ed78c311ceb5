/*
 * Concrete binding for transfer options: a FrameLayout root, a LinearLayout inside it that
 * includes the toolbar, and two LinearLayout entries for bank and wallet transfers. mapBindings
 * fills a five-slot array. The private constructor casts slots 2, 3 and 4 for the parent and keeps
 * slots 0 and 1 itself. No variables exist, so the dirty bits only track when the toolbar should
 * be rebound.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.zalvotra.R;

public class TransferOptionsBinding extends AbstractTransferOptionsBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final FrameLayout rootLayout;
    /**
     * The include sits in this container rather than the root, so the container gets its own slot
     * and field.
     */
    private final LinearLayout toolbarContainer;

    // we initialize to -1 instead of 0 in order to be dirty at first
    private long dirtyFlags = -0x1;

    static {
        includes = new IncludedLayouts(5);
        // The include belongs to slot 1, the container, and places the toolbar binding in slot 2.
        includes
                .setIncludes(1, new String[]{"toolbar"}, new int[]{2}, new int[]{
                        R.layout.toolbar
                });

        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.transferToBank, 3);
        viewsWithIds.put(R.id.transferToWallet, 4);
    }

    public TransferOptionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(
                bindingComponent,
                root,
                5,
                includes,
                viewsWithIds
        ));
    }

    private TransferOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (com.zalvotra.databinding.ToolbarLayoutBinding) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[4]);

        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);

        toolbarContainer = (LinearLayout) bindings[1];
        toolbarContainer.setTag(null);

        setContainedBinding(toolbar);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 (value 2) means everything must rebind; the constructor's call replaces the
            // starting -1 with it.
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
        // A pending toolbar rebind counts as pending here even when this binding's own flags are
        // 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
        // Only field id 0 marks bit 0; other ids return false and leave the flags alone.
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
        // Passes the owner on to the toolbar so that its observers follow the same lifecycle.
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
