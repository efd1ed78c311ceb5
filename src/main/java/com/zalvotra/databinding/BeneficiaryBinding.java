/*
 * Concrete binding for a layout with no variables and no included layouts. The public constructor
 * maps the inflated tree into five slots using viewIdMap, and the private constructor casts slots
 * 1 to 4 into the parent's fields in the order that constructor expects. The dirty mask only
 * records whether the first pass is pending. invalidateAll sets it to 1, and executeBindings
 * clears it without touching any view.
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

public class BeneficiaryBinding extends ItemBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;

    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public BeneficiaryBinding(DataBindingComponent bindingComponent, View root) {
        // Map result array from ViewDataBinding's internal bindings
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    private BeneficiaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed, which is why onFieldChange below
        // returns false for every change.
        super(bindingComponent, root, 0, (ImageView)bindings[4], (CustomTextView)bindings[3], (LinearLayout)bindings[2], (LinearLayout)bindings[1]);
        // Initialize
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // store flag for signaling front end that layout will be rebind in current frame
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // A null includes value tells mapBindings that there are no included layouts. Each entry
        // below pairs a view id with the slot index that the constructor casts.
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.sbacAccountLayout, 1);
        viewIdMap.put(R.id.otherBankAccountLayout, 2);
        viewIdMap.put(R.id.no_beneficiary_text, 3);
        viewIdMap.put(R.id.crossBtn, 4);
    }
}
