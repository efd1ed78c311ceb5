/*
 * Concrete binding for the action-list layout. The public constructor walks the inflated tree into
 * a four-slot array, and the private constructor casts those slots into the parent's fields. The
 * included toolbar is the only observed local field, and the dirty state is a bit mask guarded by
 * this object's lock. invalidateAll marks the mask and passes the invalidation on to the toolbar,
 * while executeBindings clears it and rebinds the toolbar in the same pass. onFieldChange sets bit
 * 0x1 when the toolbar reports a whole-object change.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotra.R;

public class ActionListBindingImpl extends ActionListBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;

    /**
     * Starts with every bit set, so nothing counts as clean until the constructor's invalidateAll
     * call replaces the value with 2.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public ActionListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Map result array from ViewDataBinding's internal bindings
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    private ActionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order comes from the static block: slot 1 is the toolbar include, and slots 2 and 3
        // come from viewIdMap. The count of 1 reserves local field 0 for the toolbar, which is the
        // case that onFieldChange routes.
        super(bindingComponent, root, 1, (RecyclerView)bindings[2], (LinearLayout)bindings[3], (ToolbarBinding)bindings[1]);
        // Initialize
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);

        // Makes this binding the toolbar's container, so a rebind request raised by the toolbar is
        // forwarded here instead of being scheduled separately.
        setContainedBinding(this.toolbar);

        setRootTag(root);
        // store flag for signaling front end that layout will be rebind in current frame
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The own mask can be clean while the included toolbar still has work queued, so the
        // toolbar is asked as well.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

        executeBindingsOn(toolbar);
    }
    private boolean onToolbarChanged(ToolbarBinding Toolbar, int fieldId) {
        // field id 0 stands for all properties of the included binding
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onToolbarChanged((ToolbarBinding) object, fieldId);
            }
        }
        return false;
    }

    static {
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{   R.layout.toolbar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.actionList, 2);
        viewIdMap.put(R.id.loadingArea, 3);
    }
}
