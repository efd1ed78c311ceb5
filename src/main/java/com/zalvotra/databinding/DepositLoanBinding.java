/*
 * Binds a list screen made of four text views, a border view, a RecyclerView and an included
 * toolbar. The constructor maps eight slots, hands them to the base class, makes this binding the
 * toolbar's container and invalidates everything. The dirty-flag word uses 0x1 for a toolbar
 * change and 0x2 for a full invalidation. hasPendingBindings reads the word and then asks the
 * toolbar, and executeBindings clears it and then runs the toolbar.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotra.BR;
import com.zalvotra.view.custom.CustomTextView;

@SuppressWarnings("unchecked")
public class DepositLoanBinding extends AbstractRecyclerScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray VIEW_ID_INDEX;

    static {
        // The toolbar is included under the root at slot 0, and its binding fills slot 1.
        INCLUDES.setIncludes(0,
                new String[]{"toolbar"}, new int[]{1},
                new int[]{com.zalvotra.R.layout.toolbar});
        VIEW_ID_INDEX = new SparseIntArray();
        VIEW_ID_INDEX.put(com.zalvotra.R.id.depositBtn, 2);
        VIEW_ID_INDEX.put(com.zalvotra.R.id.loanBtn, 3);
        VIEW_ID_INDEX.put(com.zalvotra.R.id.productName, 4);
        VIEW_ID_INDEX.put(com.zalvotra.R.id.interestRate, 5);
        VIEW_ID_INDEX.put(com.zalvotra.R.id.topBorder, 6);
        VIEW_ID_INDEX.put(com.zalvotra.R.id.recyclerView, 7);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Every bit stays set until the constructor's invalidateAll stores 0x2.
     */
    private long dirtyFlags = -1L;

    public DepositLoanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_ID_INDEX));
    }

    private DepositLoanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the toolbar. Arguments follow the base constructor's order; for example
        // slot 5 comes second and the border view at slot 6 comes last.
        super(bindingComponent, root, 1,
                (CustomTextView) bindings[2],
                (CustomTextView) bindings[5],
                (CustomTextView) bindings[3],
                (CustomTextView) bindings[4],
                (RecyclerView) bindings[7],
                (ToolbarLayoutBinding) bindings[1],
                (View) bindings[6]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding as the toolbar's container, so toolbar rebinds are driven from
        // here.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x2 remains after this, so a pending 0x1 from the toolbar is replaced; the
            // toolbar is invalidated right after.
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
        // Reached only when this binding's own flags are clear; a pending toolbar still makes the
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
            // Any other field id from the toolbar is ignored and returns false, so no rebind is
            // requested.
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
        // Keeps the toolbar's observers on the same lifecycle as this screen.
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
            // Cleared before the toolbar runs, so a change raised during that run sets a new bit
            // instead of being wiped.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }

}
