/*
 * Binds a list screen whose root is a RelativeLayout holding an included toolbar, a recycler view,
 * a hint text and a floating action button. The constructor fills five slots, registers the
 * toolbar as a contained binding, and starts with a full invalidation. Dirty bit 0x2 means
 * everything, and bit 0x1 means the toolbar reported a change. Pending checks, invalidation,
 * rebinding and the lifecycle owner all forward to the toolbar, and no data of its own is bound.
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

public class RecyclerFabBindingImpl extends RecyclerFabBaseBinding {
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = new IncludedLayouts(5);
        // The toolbar is included directly under the root in slot 0, and its binding goes to slot
        // 1; the id table fills slots 2 to 4.
        includes.setIncludes(0
                , new String[]{"toolbar"}
                , new int[]{1}
                , new int[]{R.layout.toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.recyclerView, 2);
        viewsWithIds.put(R.id.txtHint, 3);
        viewsWithIds.put(R.id.fabBtn, 4);
    }

    private long dirtyFlags;

    private final RelativeLayout mboundView0;

    public RecyclerFabBindingImpl(DataBindingComponent bind, View root) {
        this(bind, root, ViewDataBinding.mapBindings(bind, root, 5, includes, viewsWithIds));
    }

    private RecyclerFabBindingImpl(DataBindingComponent bind, View root, Object[] bindings) {
        super(bind, root, 1
                , (FloatingActionButton) bindings[4]
                , (RecyclerView) bindings[2]
                , (com.zalvotra.databinding.ToolbarLayoutBinding) bindings[1]
                , (CustomTextView) bindings[3]);
        // All bits are set until the invalidateAll call below replaces them with 0x2.
        this.dirtyFlags = -1;

        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);

        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        // Invalidating this binding also invalidates the toolbar, so one full rebind refreshes
        // both.
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onToolbarDirty((ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onToolbarDirty(ToolbarLayoutBinding Toolbar, int fieldId) {
        // Field id 0 sets bit 0x1 and reports the change as handled; any other id is ignored.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        return result;
    }

    @Override
    protected void executeBindings() {
        // The bits are cleared before the toolbar runs, so a toolbar change that arrives during
        // that pass sets bit 0x1 again and is kept for a later pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
