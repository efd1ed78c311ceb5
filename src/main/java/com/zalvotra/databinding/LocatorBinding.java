/*
 * Connects a layout with a toolbar include and two text views to TextPairBinding's fields. The
 * static tables place the toolbar binding in slot 1 and the two texts in slots 2 and 3 of a 4-slot
 * array. Nothing is bound from variables, so a rebind only clears this binding's dirty bits and
 * runs the toolbar's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner
 * forward to the toolbar, so both bindings refresh and report together.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalvotra.R;
import com.zalvotra.view.custom.CustomTextView;

/**
 * Binds the location screen: toolbar, a title and the location text.
 */
public class LocatorBinding extends TextPairBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final LinearLayout mboundView0;
    // dirty flags
    private long dirtyFlags = -1L;

    static {
        // 4 slots: root 0, toolbar include 1, title 2, address 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.locationTitle, 2);
        sViewsWithIds.put(R.id.locationAddress, 3);
    }

    public LocatorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LocatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 1 matches the single case in onFieldChange; the texts are passed title
        // first, then address, then the toolbar binding.
        super(bindingComponent, root, 1
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[3]
                , (ToolbarLayoutBinding) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar binding a contained binding of this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full refresh; 0x1 is raised only by onFieldChange.
            this.dirtyFlags = 0x2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work also counts, so a caller waiting on this binding covers the include
        // too.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only field id 0 on slot 0 sets 0x1 and returns true.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and cleared under the lock that onFieldChange also takes.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The toolbar's pending bindings run as part of this pass.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding shares this binding's lifecycle owner.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
