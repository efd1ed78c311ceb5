/*
 * Connects the dialog layout's root, title, message and done views to DialogBaseBinding without
 * binding any data. The constructor maps four slots, passes slots 3, 2 and 1 to the base, and
 * starts with a full invalidation. executeBindings then only clears the dirty bit, so the rebind
 * changes no view.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotra.R;
import com.zalvotra.view.custom.CustomTextView;

public class DialogBinding extends DialogBaseBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.title, 1);
        viewsWithIds.put(R.id.message, 2);
        viewsWithIds.put(R.id.done, 3);
    }

    private long dirtyFlags;

    private final LinearLayout mboundView0;

    public DialogBinding(DataBindingComponent bind, View root) {
        this(bind, root, ViewDataBinding.mapBindings(bind, root, 4, includes, viewsWithIds));
    }

    private DialogBinding(DataBindingComponent bind, View root, Object[] bindings) {
        // Slot order is fixed by the id table (1 title, 2 message, 3 done), and the views are
        // passed to the base in reverse.
        super(bind, root, 0, (CustomTextView) bindings[3], (CustomTextView) bindings[2], (CustomTextView) bindings[1]);
        this.dirtyFlags = -1;

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * No variables exist here; any id is accepted and the value is not stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        return result;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag set by invalidateAll, which makes hasPendingBindings return false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
