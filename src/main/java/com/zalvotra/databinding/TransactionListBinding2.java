/*
 * Concrete binding for a transaction list screen: an included toolbar, a no-results text and a
 * RecyclerView. mapBindings fills four slots, building the toolbar's binding in slot 1, the views
 * go to RecyclerToolbarBinding5, and the toolbar is linked to this binding as its container.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also reach the
 * toolbar, so the two bind as one unit.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotra.R;
import com.zalvotra.view.custom.CustomTextView;

public class TransactionListBinding2 extends RecyclerToolbarBinding5 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        // The root (index 0) holds one include tagged toolbar, built from R.layout.toolbar into
        // slot 1; slots 2 and 3 come from viewsWithIds, so the array size is 4.
        includedLayouts.setIncludes(
                0,
                new String[] {"toolbar"},
                new int[] {1},
                new int[] {R.layout.toolbar});

        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.no_transaction_found, 2);
        viewsWithIds.put(R.id.recyclerView, 3);
    }

    public TransactionListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includedLayouts, viewsWithIds));
    }

    private TransactionListBinding2(
            androidx.databinding.DataBindingComponent bindingComponent,
            View view,
            Object[] bindings) {

        super(bindingComponent, view, 1
                , (CustomTextView) bindings[2]
                , (RecyclerView) bindings[3]
                , (ToolbarLayoutBinding) bindings[1]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(view);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Invalidating the toolbar too makes it rebind all its values on the next pass, not only
        // what changed.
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
    protected boolean onFieldChange(int localFieldId, Object object, int
            fieldId) {
        switch (localFieldId) {
            case 0: {
                return onViewModelChanged((ToolbarLayoutBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onViewModelChanged(
            ToolbarLayoutBinding ViewModel,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the toolbar's LiveData bindings follow the same lifecycle as
        // this screen.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(
            int variableId,
            Object variable) {

        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs the toolbar's pending bindings right after this binding clears its flags, so both
        // update in one pass.
        executeBindingsOn(toolbar);
    }

}
