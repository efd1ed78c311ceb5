/*
 * Binds a list screen under a LinearLayout root: an included toolbar, a requestMoneyRecycler list
 * and a no_pending_request text, with no variables of its own. The constructor maps four slots,
 * with slot 1 holding the toolbar's binding, registers that binding as contained, and invalidates.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on the
 * toolbar, so the two rebind together. mDirtyFlags keeps bit 0 for toolbar changes and bit 1 for
 * invalidate-all, guarded by the object lock.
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
import com.zalvotra.view.custom.CustomTextView;

public class RequestMoneyBinding extends RecyclerToolbarBinding2 {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public RequestMoneyBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewIds));
    }

    private RequestMoneyBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The arguments are slots 3, 2, 1: the no_pending_request text, requestMoneyRecycler and
        // the toolbar binding; the 1 before them is the count of observed local fields.
        super(bindingComponent, view, 1, (CustomTextView) objArr[3], (RecyclerView) objArr[2], (ToolbarLayoutBinding) objArr[1]);
        this.mboundView0 = (LinearLayout) objArr[0];
        this.mboundView0.setTag((Object) null);
        setContainedBinding(this.toolbar);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0, the toolbar binding, is handled; any other field returns false, so
        // no rebind is requested.
        switch (i) {
            case 0:
                return updateToolbar((ToolbarLayoutBinding) obj, i2);
            default:
                return false;
        }
    }

    private boolean updateToolbar(ToolbarLayoutBinding toolbarLayoutBinding, int i) {
        switch (i) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that observers in the toolbar's layout follow the same lifecycle owner as
        // this screen.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared first, and then the toolbar's bindings run in the same pass.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(4);
        includes = includedLayouts;
        // The include lives directly in the root, slot 0, and its binding fills slot 1 of four;
        // the two ids then take slots 2 and 3.
        includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.requestMoneyRecycler, 2);
        viewIds.put(R.id.no_pending_request, 3);
    }
}
