/*
 * Connects a row layout with an image and three text views to ImageTextBinding's fields through a
 * 5-slot view table. There are no variables and no observable fields, so only invalidateAll sets
 * dirty bit 0x1. executeBindings just clears that bit and writes no view.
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

/**
 * Binds an offer row: image, title, description and validity.
 */
public class OfferItemBinding extends ImageTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final LinearLayout mboundView0;
    // dirty flags
    private long dirtyFlags = -1L;

    static {
        // With no includes, slots 1 to 4 come from the id table and slot 0 is the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.offerImage, 1);
        sViewsWithIds.put(R.id.offerTitle, 2);
        sViewsWithIds.put(R.id.offerDescription, 3);
        sViewsWithIds.put(R.id.offerValidity, 4);
    }

    public OfferItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private OfferItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means onFieldChange has no slots; the casts follow the
        // superclass parameter order, taking title 2, image 1, description 3 and validity 4.
        super(bindingComponent, root, 0
                , (CustomTextView) bindings[2]
                , (ImageView) bindings[1]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flag is checked, since it has no includes.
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
            // Clearing the flag is the whole pass, so hasPendingBindings turns false once it runs.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
