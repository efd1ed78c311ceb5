/*
 * Binds a screen with an included toolbar, a RecyclerView, a hint text and a floating action
 * button under a RelativeLayout root, and has no variables of its own. The constructor maps five
 * slots, with slot 1 holding the toolbar's binding rather than a view, registers that binding as
 * contained, and invalidates. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on both this binding and the toolbar. mDirtyFlags uses bit 0 for a
 * toolbar change and bit 1 for a full invalidate, always under the object lock.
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

public class HintFabRecyclerBinding extends FabRecyclerBinding2 {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public HintFabRecyclerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewIds));
    }

    private HintFabRecyclerBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 1 is the count of observed local fields; onFieldChange treats field 0 as the toolbar
        // binding.
        super(bindingComponent, view, 1, (FloatingActionButton) objArr[4], (RecyclerView) objArr[2], (ToolbarLayoutBinding) objArr[1], (CustomTextView) objArr[3]);
        this.mboundView0 = (RelativeLayout) objArr[0];
        this.mboundView0.setTag((Object) null);
        // Marks this binding as the toolbar binding's container, so the toolbar's rebind requests
        // go through this binding.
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
        // Checked outside the lock, so the screen counts as pending even when only the toolbar has
        // changes.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return updateToolbar((ToolbarLayoutBinding) obj, i2);
            default:
                return false;
        }
    }

    /**
     * Only property id 0, the whole-object change, sets bit 0; for example, flags of 0 become 1,
     * and the true result lets the base class request a rebind. Any other property id is ignored.
     */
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
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings inside this pass, after this binding's flags are
        // cleared.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(5);
        includes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.recyclerView, 2);
        viewIds.put(R.id.txtHint, 3);
        viewIds.put(R.id.fabBtn, 4);
    }
}
