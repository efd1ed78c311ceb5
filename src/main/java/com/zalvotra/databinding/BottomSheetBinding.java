/*
 * Concrete binding for a bottom sheet: mapBindings fills four slots, the root and three id'd
 * views, and the private constructor casts them and passes them to AbstractBottomSheetBinding,
 * which keeps the root. There are no variables or observed fields, so the dirty flag only records
 * whether a rebind request is still outstanding.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotra.R;
import com.zalvotra.view.custom.CustomTextView;

public class BottomSheetBinding extends AbstractBottomSheetBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.btnBottomSheet, 1);
        viewsWithIds.put(R.id.txtBottomSheet, 2);
        viewsWithIds.put(R.id.recyclerViewBottomSheet, 3);
    }

    public BottomSheetBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includedLayouts, viewsWithIds));
    }

    private BottomSheetBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        // Slots are passed in the superclass's parameter order, not slot order: slot 3 (the
        // RecyclerView) comes before slot 2 (the bottom sheet text).
        super(bindingComponent, view, 0
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[3]
                , (CustomTextView) bindings[2]
        );

        // Uses the rootLayout field set by AbstractBottomSheetBinding from slot 0; the tag cleared
        // here is the one mapBindings used to find the root.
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
