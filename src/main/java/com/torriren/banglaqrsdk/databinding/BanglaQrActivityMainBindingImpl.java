/*
 * Concrete binding for the main layout. It finds the root CoordinatorLayout and the two views with
 * ids in one pass over the view tree, then keeps a dirty flag under the object's own lock. The
 * layout has no variables or expressions, so a rebind only clears that flag.
 */
package com.torriren.banglaqrsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torriren.banglaqrsdk.R;

public class BanglaQrActivityMainBindingImpl extends BanglaQrActivityMainBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers in the bindings array. Slot 0 holds the root, which is why the array size
        // below is 3.
        sViewsWithIds.put(R.id.bqScannerLayout, 1);
        sViewsWithIds.put(R.id.bqReferenceLayout, 2);
    }

    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public BanglaQrActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BanglaQrActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes bqReferenceLayout before bqScannerLayout, so slot 2 is passed first and
        // slot 1 second.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the layout marker tag from the root. setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use. requestRebind then schedules executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Nothing is stored, and the result is true for any variableId.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
