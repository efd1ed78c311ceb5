/*
 * Binds the PIN entry layout to PinBaseBinding. The public constructor runs mapBindings once over
 * the inflated tree and fills a twelve-slot array: slot 0 is the root RelativeLayout, and slots 1
 * to 11 hold the views whose ids appear in viewIdMap. The private constructor casts those slots
 * into the base class parameters, tags the root and calls invalidateAll, which sets one dirty bit
 * and asks for a rebind. With no layout variables, executeBindings just clears that bit.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotra.R;

public class PinEntryBinding extends PinBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts bindingIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Each slot number is the array index the private constructor reads; for example,
        // R.id.pin1 is slot 3, which is passed on as pin1.
        viewIdMap.put(R.id.mainLayout, 1);
        viewIdMap.put(R.id.firstText, 2);
        viewIdMap.put(R.id.pin1, 3);
        viewIdMap.put(R.id.pin2, 4);
        viewIdMap.put(R.id.pin3, 5);
        viewIdMap.put(R.id.pin4, 6);
        viewIdMap.put(R.id.pin5, 7);
        viewIdMap.put(R.id.pin6, 8);
        viewIdMap.put(R.id.clearBtn, 9);
        viewIdMap.put(R.id.continueBtn, 10);
        viewIdMap.put(R.id.crossBtn, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public PinEntryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root slot plus the eleven mapped ids.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, bindingIncludes, viewIdMap));
    }
    private PinEntryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 9 (clearBtn) goes
        // first, and slots 3 to 8 fill pin1 to pin6.
        super(bindingComponent, root, 0
            , (com.zalvotra.view.custom.CustomTextView) bindings[9]
            , (com.zalvotra.view.custom.CustomTextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.zalvotra.view.custom.CustomTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.zalvotra.view.custom.CustomEdittext) bindings[3]
            , (com.zalvotra.view.custom.CustomEdittext) bindings[4]
            , (com.zalvotra.view.custom.CustomEdittext) bindings[5]
            , (com.zalvotra.view.custom.CustomEdittext) bindings[6]
            , (com.zalvotra.view.custom.CustomEdittext) bindings[7]
            , (com.zalvotra.view.custom.CustomEdittext) bindings[8]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the mask to just flag 0, replacing the all-ones start value, so
                // hasPendingBindings reports true until executeBindings clears it.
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
