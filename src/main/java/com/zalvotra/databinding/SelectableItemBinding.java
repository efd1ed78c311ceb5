/*
 * Concrete binding for a selectable list row. mapBindings gathers the root and four id'd views
 * into five slots, the private constructor passes them to AbstractSelectableItemBinding in its
 * parameter order, and the root is tagged with this binding before a first rebind is requested. No
 * variables or observed fields exist, so a rebind only resets the dirty flag.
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

public class SelectableItemBinding extends AbstractSelectableItemBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title, 1);
        viewsWithIds.put(R.id.subtitle, 2);
        viewsWithIds.put(R.id.ivChecked, 3);
        viewsWithIds.put(R.id.bottomDivider, 4);
    }

    public SelectableItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includedLayouts, viewsWithIds));
    }

    private SelectableItemBinding(
            DataBindingComponent bindingComponent,
            View view,
            Object[] bindings) {

        // Parameter order is the reverse of slot order: slot 4 (bottomDivider) goes first and slot
        // 1 (title) last.
        super(bindingComponent, view, 0
                , (View) bindings[4]
                , (ImageView) bindings[3]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[1]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(
            int variableId,
            Object variable) {

        // Returns true for any variable id and stores nothing, so the value passed has no effect
        // on the views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

}
