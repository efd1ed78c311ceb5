/*
 * Binds the scanner layout to ScannerBaseBinding. The public constructor walks the inflated tree
 * with mapBindings into an eight-slot array: slot 0 is the root ConstraintLayout, and slots 1 to 7
 * are the views listed in viewIdMap, including the CodeScannerView and the reference number field.
 * The private constructor casts each slot to its expected type, tags the root and marks the
 * binding dirty. Since the layout declares no variables, executeBindings only clears the flag.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotra.R;

public class ScannerBinding extends ScannerBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts bindingIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Slots are indexes into the mapped array. R.id.scanner_view at slot 2 is cast to
        // CodeScannerView, so a view of another type under that id would fail the cast at
        // construction.
        viewIdMap.put(R.id.scanner_view_layout, 1);
        viewIdMap.put(R.id.scanner_view, 2);
        viewIdMap.put(R.id.cross, 3);
        viewIdMap.put(R.id.referenceNumberLayout, 4);
        viewIdMap.put(R.id.textView53, 5);
        viewIdMap.put(R.id.refInput, 6);
        viewIdMap.put(R.id.refNumber, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ScannerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, bindingIncludes, viewIdMap));
    }
    private ScannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order; for example, slot 3 (cross) comes first
        // and slot 5 (textView53) last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (com.budiyev.android.codescanner.CodeScannerView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
            // Nonzero means invalidateAll ran without a following executeBindings.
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
