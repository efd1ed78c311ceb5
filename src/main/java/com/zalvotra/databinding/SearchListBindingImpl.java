/*
 * Concrete binding for the search-list layout. The public constructor maps four slots: the root in
 * slot 0, the toolbar include in slot 1, and the search box and list from viewIdMap in slots 2 and
 * 3. The toolbar is registered as the contained binding and is observed as local field 0.
 * invalidateAll sets the mask to 2 and invalidates the toolbar too, executeBindings clears the
 * mask before rebinding the toolbar, and a whole-object toolbar change sets bit 0x1.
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
import com.zalvotra.view.custom.CustomEdittext;

public class SearchListBindingImpl extends SearchListBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;

    /**
     * Starts fully set, so hasPendingBindings reports true until the first executeBindings pass
     * clears it.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public SearchListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Map result array from ViewDataBinding's internal bindings
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    private SearchListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is list, search box, toolbar, which is slots 3, 2 and 1. The count of
        // 1 is the single observed field that onFieldChange handles as case 0.
        super(bindingComponent, root, 1, (RecyclerView)bindings[3], (CustomEdittext)bindings[2], (ToolbarBinding)bindings[1]);
        // Initialize
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);

        // Makes this binding the toolbar's container, so a rebind requested by the toolbar is
        // forwarded through this one.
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
        // Pending work in the included toolbar counts as pending here, even when this binding's
        // own mask is 0.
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

        // Runs the toolbar's pending bindings in this same pass, so both bindings are up to date
        // when this call returns.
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
        // Sized to the four slots. The toolbar include lives inside slot 0 and is stored in slot 1
        // using the toolbar layout.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{   R.layout.toolbar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.searchBox, 2);
        viewIdMap.put(R.id.recyclerView, 3);
    }
}
