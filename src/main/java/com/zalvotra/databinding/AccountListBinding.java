/*
 * Binds a layout whose LinearLayout root holds an included toolbar, a RecyclerView and a text
 * view, and holds no data variables of its own. The static tables tell mapBindings which array
 * slot each view lands in, and the private constructor casts those slots and hands them to the
 * superclass. A long bitmask guarded by synchronized(this) records pending work: bit 0x1 for a
 * change reported by the included toolbar, 0x2 for a full invalidation. Each lifecycle,
 * invalidation and rebind call is passed on to the toolbar binding so the two stay in step.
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

public class AccountListBinding extends RecyclerToolbarBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 the root, 1 the included toolbar, 2 and 3 the id-mapped views below. The
        // toolbar layout is found inside slot 0 and its binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.zalvotra.R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // For example, the view with id recyclerView goes to slot 2, which the constructor casts
        // to RecyclerView before passing it up.
        sViewsWithIds.put(com.zalvotra.R.id.recyclerView, 2);
        sViewsWithIds.put(com.zalvotra.R.id.hintNoAccount, 3);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll call then narrows it to 0x2.
     */
    private long dirtyFlags = -1L;

    public AccountListBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AccountListBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 1 is the count of observed local fields; only the toolbar, as local field 0, is
        // watched.
        super(bindingComponent, root, 1
                , (com.zalvotra.view.custom.CustomTextView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.zalvotra.databinding.ToolbarLayoutBinding) bindings[1]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.rootLayout.setTag(null);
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
        // No variables are declared for this layout, so nothing is stored and true comes back for
        // any id.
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
            // Flags are cleared before the toolbar rebinds, so a toolbar change arriving meanwhile
            // sets a fresh bit and schedules another pass.
            dirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
    }
}
