/*
 * Binds a payment request form under a LinearLayout root: an included toolbar, an amount input, a
 * text for the amount in words, a spinner, an effective date row and a request button, with no
 * variables of its own. The constructor maps eight slots, with slot 1 holding the toolbar's
 * binding, registers that binding as contained, and invalidates. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also reach the toolbar.
 * mDirtyFlags holds bit 0 for a toolbar change and bit 1 for invalidate-all, always under the
 * object lock.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalvotra.R;
import com.zalvotra.view.custom.CustomEdittext;
import com.zalvotra.view.custom.CustomTextView;

public class PaymentFormBinding2 extends ActivityAddMssBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public PaymentFormBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includes, viewIds));
    }

    private PaymentFormBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // After the field count of 1 for the toolbar, the arguments go in as slots 2, 3, 7, 6, 5,
        // 4, 1: amount, amountInWords, btnRequest, effectiveDate, effectiveDateLayout, mainSpinner
        // and the toolbar binding.
        super(bindingComponent, view, 1, (CustomEdittext) objArr[2], (CustomTextView) objArr[3], (CustomTextView) objArr[7], (CustomTextView) objArr[6], (LinearLayout) objArr[5], (Spinner) objArr[4], (ToolbarLayoutBinding) objArr[1]);
        this.mboundView0 = (LinearLayout) objArr[0];
        this.mboundView0.setTag((Object) null);
        setContainedBinding(this.toolbar);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar makes the form pending even when its own flags are 0.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Local field 0 is the toolbar binding; a change to any other field is reported as not
        // handled.
        switch (i) {
            case 0:
                return updateToolbar((ToolbarLayoutBinding) obj, i2);
            default:
                return false;
        }
    }

    private boolean updateToolbar(ToolbarLayoutBinding toolbarLayoutBinding, int i) {
        switch (i) {
            case 0:
                synchronized (this) {
                    // Setting value 1 sets bit 0 and leaves bit 1 alone; for example, flags of 2
                    // become 3.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(8);
        includes = includedLayouts;
        // The toolbar include sits directly in slot 0, the root, and its binding goes in slot 1 of
        // the eight.
        includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.amount, 2);
        viewIds.put(R.id.amountInWords, 3);
        viewIds.put(R.id.mainSpinner, 4);
        viewIds.put(R.id.effectiveDateLayout, 5);
        viewIds.put(R.id.effectiveDate, 6);
        viewIds.put(R.id.btnRequest, 7);
    }
}
