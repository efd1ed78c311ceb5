/*
 * Concrete binding for a layout holding a RecyclerView under a LinearLayout root. mapBindings
 * fills two slots, root and list, the list goes to AbstractRecyclerContainerBinding, and the
 * constructor then tags the root with this binding and schedules a first rebind. There are no
 * variables or observed fields, so each rebind only clears the dirty flag.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotra.R;

public class RecyclerContainerBinding2 extends AbstractRecyclerContainerBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set so the binding counts as pending until invalidateAll narrows it to
     * 0x1 and executeBindings clears it.
     */
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.recyclerView, 1);
    }

    public RecyclerContainerBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includedLayouts, viewsWithIds));
    }

    private RecyclerContainerBinding2(
            DataBindingComponent bindingComponent,
            View view,
            Object[] bindings) {

        super(bindingComponent, view, 0
                , (RecyclerView) bindings[1]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it now, so
        // setting the flag first is what keeps hasPendingBindings true in between.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(
            int variableId,
            Object variable) {

        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

}
