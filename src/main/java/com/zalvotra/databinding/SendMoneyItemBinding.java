/*
 * Binds a send-money summary row by locating its views once and passing them to SummaryBinding2;
 * no values are written to them. Slot 0 is the ConstraintLayout root, slots 1 to 7 come from the
 * id table, and the super call reorders them to the base class's parameter order. A single dirty
 * bit, set by invalidateAll and cleared by executeBindings, is the only tracked state.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotra.R;
import com.zalvotra.view.custom.CustomTextView;

public class SendMoneyItemBinding extends SummaryBinding2 {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.name, 1);
        viewsWithIds.put(R.id.dateTime, 2);
        viewsWithIds.put(R.id.mobileNumber, 3);
        viewsWithIds.put(R.id.amount, 4);
        viewsWithIds.put(R.id.type, 5);
        viewsWithIds.put(R.id.sendingType, 6);
        viewsWithIds.put(R.id.view2, 7);
    }

    private long dirtyFlags;

    public SendMoneyItemBinding(DataBindingComponent bind, View root) {
        this(bind, root, ViewDataBinding.mapBindings(bind, root, 8, includes, viewsWithIds));
    }

    private SendMoneyItemBinding(DataBindingComponent bind, View root, Object[] bindings) {
        // Slot 0 fills summaryLayout, whose tag is cleared just below; slot 7 is a plain View
        // rather than a text view.
        super(bind, root, 0, (CustomTextView) bindings[4], (CustomTextView) bindings[2], (ConstraintLayout) bindings[0], (CustomTextView) bindings[3], (CustomTextView) bindings[1], (CustomTextView) bindings[6], (CustomTextView) bindings[5], (View) bindings[7]);
        this.dirtyFlags = -1;

        this.summaryLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observed object can report a change, so every call returns
        // false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        return result;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
