/*
 * Concrete binding for an account row: the public constructor lets mapBindings find the root and
 * five id'd views in an inflated layout, the private constructor casts each slot to its view type
 * and hands it to ItemDetailBinding, and a dirty flag tracks whether a rebind is due. The layout
 * has no variables or observed fields, so executeBindings only clears that flag.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.R;
import com.zalvotra.view.custom.CustomTextView;

public class AccountItemBinding2 extends ItemDetailBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root view,
        // which mapBindings finds by its layout tag.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.accountName, 1);
        viewsWithIds.put(R.id.accountNumber, 2);
        viewsWithIds.put(R.id.otherInformation, 3);
        viewsWithIds.put(R.id.ivChecked, 4);
        viewsWithIds.put(R.id.bottomDivider, 5);
    }

    public AccountItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 6 is the array size: the root in slot 0 plus the five ids mapped above in slots 1 to 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includedLayouts, viewsWithIds));
    }

    private AccountItemBinding2(
            androidx.databinding.DataBindingComponent bindingComponent,
            View view,
            Object[] bindings) {

        super(bindingComponent, view, 0
                , (CustomTextView) bindings[1]
                , (CustomTextView) bindings[2]
                , (View) bindings[5]
                , (ImageView) bindings[4]
                , (CustomTextView) bindings[3]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root; setRootTag then stores this binding on
        // the view so it can be fetched from the view later.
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
