/*
 * Wires the rating dialog layout to BaseRatingDialogBinding. The rating bar, review field,
 * continue button and close image are located by id and cast to their widget types, with a
 * FrameLayout as the root. One dirty bit, set by invalidateAll and cleared in executeBindings,
 * drives hasPendingBindings.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;

import com.zalvotra.R;
import com.zalvotra.view.custom.CustomEdittext;
import com.zalvotra.view.custom.CustomTextView;

public class RatingDialogBinding extends BaseRatingDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers match the array mapBindings returns: rating 1, reviewMessage 2, continueBtn
        // 3, crossBtn 4.
        sViewsWithIds.put(R.id.rating, 1);
        sViewsWithIds.put(R.id.reviewMessage, 2);
        sViewsWithIds.put(R.id.continueBtn, 3);
        sViewsWithIds.put(R.id.crossBtn, 4);
    }
    @NonNull
    private final FrameLayout mRootLayout;

    public RatingDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: index 0 for the FrameLayout root, and 1 to 4 for the mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RatingDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomTextView) bindings[3]
                , (ImageView) bindings[4]
                , (AppCompatRatingBar) bindings[1]
                , (CustomEdittext) bindings[2]
                );
        // The cast requires the layout's root element to be a FrameLayout; any other root type
        // throws ClassCastException here.
        this.mRootLayout = (FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use. Without
        // the lock, a 64-bit long could be read halfway through a write.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
