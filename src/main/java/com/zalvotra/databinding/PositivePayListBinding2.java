/*
 * Binds a list screen made of the shared toolbar include, a RecyclerView, a hint text and a
 * floating action button inside a RelativeLayout root. mapBindings fills five slots: the root at
 * 0, the toolbar binding at 1 and the three ids below at 2 to 4. The toolbar is the one observed
 * local field, so invalidation, pending checks, the lifecycle owner and rebinding are each passed
 * on to it.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalvotra.R;
import com.zalvotra.view.custom.CustomTextView;

public class PositivePayListBinding2 extends RecyclerFabBinding {
    private static final ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray viewIds;

    private long dirtyFlags = -1L;

    private final RelativeLayout rootLayout;

    public PositivePayListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    private PositivePayListBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 1
        , (FloatingActionButton) bindings[4]
        , (RecyclerView) bindings[2]
        , (ToolbarLayoutBinding) bindings[1]
        , (CustomTextView) bindings[3]
        );
        setContainedBinding(this.toolbar);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x2 for a full invalidation, leaving bit 0x1 for toolbar changes. The
            // toolbar is invalidated too, so both bindings rebind on the next pass.
            dirtyFlags = 2;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar, the only one reserved by the count of 1 passed to the
        // superclass; any other id is ignored with false.
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 marks this binding dirty (bit 0x1) and returns true; other toolbar field ids
     * leave the flags unchanged and return false.
     */
    private boolean onToolbarChanged(ToolbarLayoutBinding toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner after the superclass has recorded it, so both bindings
        // observe under one lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(toolbar);
    }

    static {
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.recyclerView, 2);
        viewIds.put(R.id.txtHint, 3);
        viewIds.put(R.id.fabAddPositivePay, 4);
    }
}
