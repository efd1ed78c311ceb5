/*
 * Binds a screen made of two nested linear layouts and an included toolbar, with no views found by
 * id and no data of its own. The toolbar is registered as a contained binding, so its changes set
 * bit 0x1 here, while invalidateAll sets bit 0x2. Pending checks, invalidation, rebinding and the
 * lifecycle owner are all passed on to the toolbar, which keeps it in step with this host.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalvotra.R;

public class ToolbarHostBindingImpl extends ToolbarHostBaseBinding {
    private static final IncludedLayouts includes;
    /**
     * There is no id table: slots 0 and 1 are the two linear layouts, and slot 2 is the toolbar
     * binding from the include table.
     */
    private static final SparseIntArray viewsWithIds = null;

    static {
        includes = new IncludedLayouts(3);
        // The toolbar is included inside slot 1, and its binding is stored in slot 2 of the
        // three-slot array.
        includes.setIncludes(1
                , new String[]{"toolbar"}
                , new int[]{2}
                , new int[]{R.layout.toolbar});
    }

    private long dirtyFlags;

    private final LinearLayout firstLayout;
    private final LinearLayout secondLayout;

    public ToolbarHostBindingImpl(DataBindingComponent bind, View root) {
        this(bind, root, ViewDataBinding.mapBindings(bind, root, 3, includes, viewsWithIds));
    }

    private ToolbarHostBindingImpl(DataBindingComponent bind, View root, Object[] bindings) {
        super(bind, root, 1
                , (ToolbarLayoutBinding) bindings[2]);
        this.dirtyFlags = -1;

        this.firstLayout = (LinearLayout) bindings[0];
        this.firstLayout.setTag(null);
        this.secondLayout = (LinearLayout) bindings[1];
        this.secondLayout.setTag(null);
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
        // Also reports pending work when only the toolbar has unbound changes.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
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
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Applies the toolbar's pending bindings as part of this pass.
        executeBindingsOn(toolbar);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Keeps the toolbar's lifecycle owner the same as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
