/*
 * Binding for a layout whose root is itself the parent's FrameLayout field, so no separate root
 * field is kept here. The public constructor maps three slots: slot 0 is the frame, and slots 1
 * and 2 are the two images from viewIdMap. There are no variables or observed fields, so the dirty
 * mask only marks a pending first pass, which executeBindings clears.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotra.R;

public class OperatorItemBinding extends FrameImageBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;

    private long mDirtyFlags = -1L;

    public OperatorItemBinding(DataBindingComponent bindingComponent, View root) {
        // Map result array from ViewDataBinding's internal bindings
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    private OperatorItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root view, passed in as the frame. That is why the next line clears the
        // tag on frame rather than on a rootLayout field.
        super(bindingComponent, root, 0, (FrameLayout)bindings[0], (ImageView)bindings[1], (ImageView)bindings[2]);
        // Initialize
        this.frame.setTag(null);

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
        // There are no includes. The two image ids map to slots 1 and 2, matching the casts in the
        // constructor.
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.operatorImage, 1);
        viewIdMap.put(R.id.selectedImage, 2);
    }
}
