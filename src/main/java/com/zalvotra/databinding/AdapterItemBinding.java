/*
 * Binds an inflated list-item layout to typed view references. The public constructor has
 * mapBindings fill a four-slot array from the view tree, and the private one casts slots 1 to 3
 * for the superclass and keeps slot 0 as the root. The layout has no variables or observed fields,
 * so the dirty-flag methods only track whether the single pending rebind has run.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotra.R;
import com.zalvotra.view.custom.CustomTextView;

public class AdapterItemBinding extends ItemHeaderBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps each layout id to its slot in the bindings array; slot 0 is reserved for the root, so
     * ids start at 1.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Starts at -1 (every bit set), then the constructor's invalidateAll sets it to 1;
     * executeBindings clears it to 0, and hasPendingBindings reports any nonzero value as pending.
     */
    private long dirtyFlags = -1L;

    private final LinearLayout rootLayout;

    static {
        viewIds.put(R.id.adapterView, 1);
        viewIds.put(R.id.itemImage, 2);
        viewIds.put(R.id.itemName, 3);
    }

    public AdapterItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    private AdapterItemBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (ImageView) bindings[2]
        , (CustomTextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
