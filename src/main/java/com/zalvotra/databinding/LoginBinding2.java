/*
 * Concrete subclass of LoginBinding that maps the inflated layout into nine slots. Slot 0 is the
 * root LinearLayout and slots 1 to 8 are the ids listed in the static block; the private
 * constructor casts them into the parent's fields. There are no variables or observed fields, so
 * the dirty mask only records that the first binding pass is still pending. invalidateAll sets it
 * to 1, executeBindings resets it to 0, and hasPendingBindings reports whether it is nonzero.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotra.R;
import com.zalvotra.view.custom.CustomEdittext;
import com.zalvotra.view.custom.CustomTextView;

public class LoginBinding2 extends LoginBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;

    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public LoginBinding2(DataBindingComponent bindingComponent, View root) {
        // Map result array from ViewDataBinding's internal bindings
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }

    private LoginBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example, slot 8 is
        // passed first, and slots 1 and 2 are the two edit texts. Moving a viewIdMap entry
        // therefore means changing the matching index here, or the cast fails at construction.
        super(bindingComponent, root, 0, (CustomTextView)bindings[8], (CustomTextView)bindings[7], (CustomTextView)bindings[4], (CustomEdittext)bindings[1], (CustomEdittext)bindings[2], (CustomTextView)bindings[5], (CustomTextView)bindings[3], (CustomTextView)bindings[6]);
        // Initialize
        this.rootLayout = (LinearLayout)bindings[0];
        // Clears the tag the root carried during mapping before setRootTag attaches this binding
        // to the inflated root.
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
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.mobile, 1);
        viewIdMap.put(R.id.password, 2);
        viewIdMap.put(R.id.passwordVisibility, 3);
        viewIdMap.put(R.id.loginBtn, 4);
        viewIdMap.put(R.id.passwordText, 5);
        viewIdMap.put(R.id.register, 6);
        viewIdMap.put(R.id.interestRate, 7);
        viewIdMap.put(R.id.findAtmNBranches, 8);
    }
}
