/*
 * Binds a layout with a progress area, a RecyclerView and an included toolbar to
 * RecyclerContainerBinding. mapBindings fills a four-slot array: slot 0 is the root, slot 1 is the
 * toolbar include described by bindingIncludes, and slots 2 and 3 are the ids in viewIdMap. The
 * constructor registers the include as a child. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to toolbarInclude, so the toolbar stays in
 * step with this binding.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.zalvotra.BR;
import com.zalvotra.R;

public class RecyclerProgressBinding extends RecyclerContainerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts bindingIncludes;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        // Slot 0, the root, contains an include tagged toolbar whose binding is placed at slot 1
        // and inflated from R.layout.toolbar.
        bindingIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        bindingIncludes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {1},
            new int[] { R.layout.toolbar});
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.progressLayout, 2);
        viewIdMap.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public RecyclerProgressBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, bindingIncludes, viewIdMap));
    }
    private RecyclerProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the toolbar, which onFieldChange watches.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.zalvotra.databinding.ToolbarLayoutBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes the included toolbar a child of this binding so that its updates run through this
        // one.
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) marks a full refresh, and flag 0 is left for toolbar changes.
                mDirtyFlags = 0x2L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the toolbar counts as pending here too, even when this binding's
        // own mask is zero.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((com.zalvotra.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(com.zalvotra.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only a change to all properties of the toolbar binding sets flag 0; with the mask at
            // 0x2 after invalidateAll, it becomes 0x3. Any other field id returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
