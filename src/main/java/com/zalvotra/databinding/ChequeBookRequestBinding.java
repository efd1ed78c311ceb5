/*
 * Binds a list screen layout made of an included toolbar, a RecyclerView, a hint text and a
 * floating action button. The private constructor receives these through a 5-slot array filled by
 * mapBindings. The layout binds no variables, so dirtyFlags only records invalidation (value 2)
 * and toolbar changes (value 1). The toolbar is registered as a contained binding, which keeps its
 * invalidation, pending state and lifecycle owner in step with this one.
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

public class ChequeBookRequestBinding extends FabListWithTitleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final RelativeLayout rootLayout;
    // dirty flags
    private long dirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 0 is the root; its include tagged "toolbar" becomes the ToolbarLayoutBinding in
        // slot 1.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.txtHint, 3);
        // The three ids take slots 2 to 4. The button in slot 4 is cast to FloatingActionButton
        // and passed as the first view argument.
        sViewsWithIds.put(R.id.fabAddRequestChequeBook, 4);
    }

    public ChequeBookRequestBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ChequeBookRequestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, with id 0, for the contained toolbar.
        super(bindingComponent, root, 1
                , (FloatingActionButton) bindings[4]
                , (RecyclerView) bindings[2]
                , (ToolbarLayoutBinding) bindings[1]
                , (CustomTextView) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Without this registration, toolbar changes would never arrive at onFieldChange.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeToolbar(ToolbarLayoutBinding Object, int fieldId) {
        // A change with field id 0 sets bit value 1 and returns true, which makes the framework
        // schedule a rebind.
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
            // Resets the bits before running the toolbar's pass; this layout has no expressions of
            // its own to evaluate.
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
        // Reports pending work left in the child even after this binding's bits are 0.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidate-all bit, replacing the -1 start value on the first call
            // from the constructor.
            this.dirtyFlags = 2;
        }
        // The child is invalidated here too, so a full refresh reaches the toolbar as well.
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
