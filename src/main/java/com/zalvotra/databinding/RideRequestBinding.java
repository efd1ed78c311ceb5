/*
 * Binds a layout of 18 views found by id, with no included layouts: images, text views, a rating
 * bar, a divider and several button layouts. mapBindings fills a 19-slot array, and the private
 * constructor casts each slot and passes it in the superclass parameter order. No field is
 * observed, so dirtyFlags holds one bit. invalidateAll sets that bit, and executeBindings only
 * clears it.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotra.R;
import com.zalvotra.view.custom.CustomTextView;

public class RideRequestBinding extends RatingReviewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final LinearLayout rootLayout;
    // dirty flags
    private long dirtyFlags = -1L;

    static {
        // There are no include tags, so the ids can start at slot 1.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.staticMapView, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.mobile, 3);
        sViewsWithIds.put(R.id.amount, 4);
        sViewsWithIds.put(R.id.commission, 5);
        sViewsWithIds.put(R.id.status, 6);
        // R.id.rating takes slot 7, which the constructor casts to AppCompatRatingBar.
        sViewsWithIds.put(R.id.rating, 7);
        sViewsWithIds.put(R.id.ratingText, 8);
        sViewsWithIds.put(R.id.time, 9);
        sViewsWithIds.put(R.id.layout_action, 10);
        sViewsWithIds.put(R.id.btnAccept, 11);
        sViewsWithIds.put(R.id.acceptIcon, 12);
        sViewsWithIds.put(R.id.txt_action, 13);
        sViewsWithIds.put(R.id.divider, 14);
        sViewsWithIds.put(R.id.btnCancel, 15);
        sViewsWithIds.put(R.id.cancelIcon, 16);
        sViewsWithIds.put(R.id.txt_cancel, 17);
        sViewsWithIds.put(R.id.btnCallNow, 18);
    }

    public RideRequestBinding(DataBindingComponent bindingComponent, View root) {
        // Nineteen slots: the root at 0 plus the 18 views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private RideRequestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means nothing is observed. Argument order follows the superclass, so
        // slot 12, an ImageView, comes first.
        super(bindingComponent, root, 0
                , (ImageView) bindings[12]
                , (CustomTextView) bindings[4]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[15]
                , (ImageView) bindings[16]
                , (CustomTextView) bindings[5]
                , (View) bindings[14]
                , (LinearLayout) bindings[10]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[2]
                , (AppCompatRatingBar) bindings[7]
                , (CustomTextView) bindings[8]
                , (ImageView) bindings[1]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[9]
                , (CustomTextView) bindings[13]
                , (CustomTextView) bindings[17]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tag on the root once mapping has read it.
        this.rootLayout.setTag(null);
        // Ties this binding to the root view so it can be retrieved from it.
        setRootTag(root);
        // Moves dirtyFlags off its -1 start value and schedules the first pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the bit is the entire pass; no view here is bound to an expression.
            this.dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Value 1 is the only dirty bit used.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No local fields exist, so no change is ever reported.
        return false;
    }

}
