/*
 * Concrete FormBinding for a layout rooted in a FrameLayout. The public constructor maps seven
 * slots: the root in slot 0 and six ids from viewIdMap in slots 1 to 6. The private constructor
 * casts them into the parent's fields. There are no variables or observed fields, so invalidateAll
 * only sets the dirty mask to 1, executeBindings resets it, and hasPendingBindings tests it.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotra.R;
import com.zalvotra.view.custom.CustomEdittext;
import com.zalvotra.view.custom.CustomTextView;

public class OtpBinding extends FormBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;

    private long mDirtyFlags = -1L;
    private final FrameLayout rootLayout;

    public OtpBinding(DataBindingComponent bindingComponent, View root) {
        // Map result array from ViewDataBinding's internal bindings
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    private OtpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order differs from slot order: the continue button in slot 4 is passed
        // first and the title in slot 1 is passed last. Each cast must match the view type found
        // at that slot, or construction throws a ClassCastException.
        super(bindingComponent, root, 0, (CustomTextView)bindings[4], (ImageView)bindings[6], (CustomEdittext)bindings[2], (CustomTextView)bindings[3], (CustomTextView)bindings[5], (CustomTextView)bindings[1]);
        // Initialize
        this.rootLayout = (FrameLayout)bindings[0];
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
        // These slot indexes decide the casts in the constructor; slot 0 stays reserved for the
        // root FrameLayout.
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.titleText, 1);
        viewIdMap.put(R.id.otpCode, 2);
        viewIdMap.put(R.id.resendBtn, 3);
        viewIdMap.put(R.id.continueBtn, 4);
        viewIdMap.put(R.id.timerText, 5);
        viewIdMap.put(R.id.crossBtn, 6);
    }
}
