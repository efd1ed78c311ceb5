/*
 * Binds a list screen with a RecyclerView, a hint text, a floating action button and an included
 * toolbar inside a RelativeLayout root. The constructor maps five slots, hands them to the base
 * class, makes this binding the toolbar's container and invalidates everything. The dirty-flag
 * word uses 0x1 for a toolbar change and 0x2 for a full invalidation. invalidateAll and
 * onFieldChange set bits, hasPendingBindings reads them and then asks the toolbar, and
 * executeBindings clears them before running the toolbar.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalvotra.BR;
import com.zalvotra.view.custom.CustomTextView;

@SuppressWarnings("unchecked")
public class PositivePayBinding3 extends AbstractFabListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray VIEW_ID_INDEX;

    static {
        // The toolbar is included under the root at slot 0, and its binding fills slot 1.
        INCLUDES.setIncludes(0,
                new String[]{"toolbar"}, new int[]{1},
                new int[]{com.zalvotra.R.layout.toolbar});
        VIEW_ID_INDEX = new SparseIntArray();
        VIEW_ID_INDEX.put(com.zalvotra.R.id.recyclerView, 2);
        VIEW_ID_INDEX.put(com.zalvotra.R.id.txtHint, 3);
        VIEW_ID_INDEX.put(com.zalvotra.R.id.fabAddPositivePay, 4);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Every bit stays set until the constructor's invalidateAll stores 0x2.
     */
    private long dirtyFlags = -1L;

    public PositivePayBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_ID_INDEX));
    }

    private PositivePayBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the toolbar. Arguments follow the base constructor's order: the button
        // from slot 4 first, then the list, the toolbar binding and the hint.
        super(bindingComponent, root, 1,
                (FloatingActionButton) bindings[4],
                (RecyclerView) bindings[2],
                (ToolbarLayoutBinding) bindings[1],
                (CustomTextView) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding as the toolbar's container, so the toolbar's rebind requests are
        // routed through it.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending 0x1; the toolbar is invalidated on the next line, so its change
            // is still applied.
            dirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Asked only after this binding's own flags are clear; a dirty toolbar alone makes the
        // result true.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onToolbarChanged((com.zalvotra.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onToolbarChanged(com.zalvotra.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of the toolbar sets 0x1 and returns true so a rebind is
            // scheduled; other field ids return false.
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar the same lifecycle owner, so its observers start and stop with this
        // screen.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the toolbar runs, so a change raised during its execution sets a new
            // bit instead of being lost.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }

}
