/*
 * Binds a FrameLayout root around a LinearLayout that holds an included toolbar and two card
 * layouts, with no variables of its own. mapBindings fills five slots; the constructor hands the
 * toolbar binding and both cards to the superclass and keeps the two outer layouts. The dirty mask
 * marks a toolbar change (0x1) or full invalidation (0x2), and lifecycle, invalidation and rebind
 * calls are passed on to the toolbar binding.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalvotra.BR;

public class TransferTypeBinding extends ToolbarSplitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 the frame, 1 the inner layout, 2 the toolbar binding found inside slot 1, 3 and
        // 4 the two cards.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {com.zalvotra.R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // The first id here goes to slot 3 and the next to slot 4; the constructor passes slot 4
        // before slot 3 to match the superclass's parameter order.
        sViewsWithIds.put(com.zalvotra.R.id.transferToOwnSbacCard, 3);
        sViewsWithIds.put(com.zalvotra.R.id.transferToOtherCard, 4);
    }

    @NonNull
    private final android.widget.FrameLayout transferFrame;
    @NonNull
    private final android.widget.LinearLayout transferLayout;
    /**
     * Every bit is set until invalidateAll in the constructor narrows it to 0x2.
     */
    private long dirtyFlags = -1L;

    public TransferTypeBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TransferTypeBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.zalvotra.databinding.ToolbarLayoutBinding) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                );
        this.transferFrame = (android.widget.FrameLayout) bindings[0];
        // Both tagged layouts have their tags cleared once mapBindings has found them.
        this.transferFrame.setTag(null);
        this.transferLayout = (android.widget.LinearLayout) bindings[1];
        this.transferLayout.setTag(null);
        // Makes this binding the toolbar's container, so its rebind requests go through here.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock first, then the toolbar's pending state.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist; any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.zalvotra.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.zalvotra.databinding.ToolbarLayoutBinding ToolbarLayout, int fieldId) {
        // A whole-object change sets bit 0x1 and returns true so a rebind follows; other ids
        // change nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the toolbar rebinds, so a change arriving meanwhile sets a fresh bit.
            dirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
    }
}
