/*
 * Binds a LinearLayout that only wraps an included toolbar, with no variables of its own.
 * mapBindings fills two slots, the root and the toolbar binding, and the dirty mask tracks a
 * toolbar change (0x1) or full invalidation (0x2), cleared each time executeBindings rebinds the
 * toolbar.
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

public class ToolbarBinding2 extends ToolbarContainerBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.zalvotra.R.layout.toolbar});
        // Null because no view is found by id; only the root and the include are mapped.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout layout;
    /**
     * All bits are set until the constructor's invalidateAll sets it to 0x2.
     */
    private long dirtyFlags = -1L;

    public ToolbarBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ToolbarBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 1 is the observed-field count for the toolbar, local field 0.
        super(bindingComponent, root, 1
                , (com.zalvotra.databinding.ToolbarLayoutBinding) bindings[1]
                );
        this.layout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used on the root.
        this.layout.setTag(null);
        // Makes this binding the container of the toolbar, so its rebinds run through here.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 only marks pending work; executeBindings clears it.
                dirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        boolean variableSet = true;
        // No variables exist; any id is reported as set and nothing is stored.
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
        // Only whole-object changes set bit 0x1 and trigger a rebind.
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
            dirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
    }
}
