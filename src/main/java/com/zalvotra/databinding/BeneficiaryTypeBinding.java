/*
 * Binds the beneficiary type layout to BeneficiaryBaseBinding. The public constructor walks the
 * inflated tree once with mapBindings and fills a five-slot array, where slot 0 is the root and
 * slots 1 to 4 hold the views whose ids are listed in viewIdMap. The private constructor casts
 * those slots into the base class's fields and marks everything dirty. It holds no layout
 * variables, so executeBindings only clears the dirty flag.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotra.R;

public class BeneficiaryTypeBinding extends BeneficiaryBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts bindingIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Each slot number must match the array index read in the private constructor; for
        // example, R.id.crossBtn at slot 4 ends up as closeButton.
        viewIdMap.put(R.id.sbacTosbacLayout, 1);
        viewIdMap.put(R.id.sbacToOtherLayout, 2);
        viewIdMap.put(R.id.no_beneficiary_text, 3);
        viewIdMap.put(R.id.crossBtn, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public BeneficiaryTypeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers the root plus the four mapped ids and must stay above the largest slot
        // number in viewIdMap.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, bindingIncludes, viewIdMap));
    }
    private BeneficiaryTypeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.zalvotra.view.custom.CustomTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared once mapping is done, and setRootTag then attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
