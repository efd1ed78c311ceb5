/*
 * Concrete binding for the toolbar layout. It finds the Toolbar root, the header LinearLayout, the
 * spinner row and its Spinner once through mapBindings and hands them to ToolbarLayoutBinding. It
 * has no variables or observed fields, so its dirty flag only tracks whether the first bind is
 * still due, and executeBindings sets no view.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotra.R;

/**
 * Binds the toolbar layout: the Toolbar root, its header content and the spinner row.
 */
public class ToolbarBinding extends ToolbarLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final Toolbar mboundView0;
    // dirty flags
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarRootLayout, 1);
        sViewsWithIds.put(R.id.toolbarSpinnerLayout, 2);
        sViewsWithIds.put(R.id.toolbarSpinner, 3);
    }

    public ToolbarBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 4 slots: the Toolbar root at 0 and the three id-mapped views at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: rootLayout from slot 1, spinner from 3,
        // spinnerLayout from 2 and the Toolbar from 0. The root is therefore held both here and in
        // the parent's toolbar field.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (Spinner) bindings[3]
                , (LinearLayout) bindings[2]
                , (Toolbar) bindings[0]
        );
        this.mboundView0 = (Toolbar) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used; hasPendingBindings reports true until executeBindings
            // resets it to 0.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
