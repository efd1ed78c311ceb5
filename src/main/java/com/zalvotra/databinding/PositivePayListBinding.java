/*
 * Binds a list layout made of an included toolbar, a RecyclerView, a hint text and a floating
 * action button, filling a 5-slot array through mapBindings. No variables are bound, so dirtyFlags
 * records only invalidation with value 2 and toolbar changes with value 1. The toolbar is held as
 * a contained binding, and this class passes invalidation, pending checks, execution and the
 * lifecycle owner on to it.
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

public class PositivePayListBinding extends FabListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final RelativeLayout rootLayout;
    // dirty flags
    private long dirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The root in slot 0 contains the toolbar include, which becomes the ToolbarLayoutBinding
        // in slot 1.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.txtHint, 3);
        // The ids take slots 2 to 4. Slot 4 is cast to FloatingActionButton and passed as the
        // first view argument.
        sViewsWithIds.put(R.id.fabAddPositivePay, 4);
    }

    public PositivePayListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PositivePayListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is kept for observing the toolbar.
        super(bindingComponent, root, 1
                , (FloatingActionButton) bindings[4]
                , (RecyclerView) bindings[2]
                , (ToolbarLayoutBinding) bindings[1]
                , (CustomTextView) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This registration is what routes toolbar changes into onFieldChange.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Sets the defined dirty bit in place of the -1 start value and schedules the first pass.
        invalidateAll();
    }

    private boolean onChangeToolbar(ToolbarLayoutBinding Object, int fieldId) {
        // Field id 0 sets bit value 1 and returns true, so the framework schedules a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Zeroes the bits, then lets the toolbar run its own pending pass; there is nothing
            // else to bind here.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // This binding stays pending while its child still has work.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The refresh bit is value 2; combined with a toolbar change it reads 3 until
            // execution.
            this.dirtyFlags = 2;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0, the toolbar, is observed here.
                return onChangeToolbar((ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
