/*
 * Concrete binding for a statement list row with six text views. The public constructor has
 * mapBindings fill seven slots from the inflated view, the private one passes the text views to
 * AbstractStatementItemBinding2 and tags the root with this binding, and invalidateAll then marks
 * it dirty and requests a rebind. executeBindings sets no view values; it only clears the dirty
 * flag.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.R;
import com.zalvotra.view.custom.CustomTextView;

public class StatementItemBinding4 extends AbstractStatementItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.accountType, 1);
        viewsWithIds.put(R.id.accountNumber, 2);
        viewsWithIds.put(R.id.status, 3);
        viewsWithIds.put(R.id.numberOfPages, 4);
        viewsWithIds.put(R.id.type, 5);
        viewsWithIds.put(R.id.dateTime, 6);
    }

    public StatementItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 7 covers the root in slot 0 plus slots 1 to 6 from viewsWithIds; a smaller size would
        // leave no room for the highest slot.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includedLayouts, viewsWithIds));
    }

    private StatementItemBinding4(
            androidx.databinding.DataBindingComponent bindingComponent,
            View view,
            Object[] bindings) {

        // Traced: slot 2 holds R.id.accountNumber and goes first, slot 1 (accountType) second,
        // slot 6 (dateTime) third, matching the superclass parameters.
        super(bindingComponent, view, 0
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[1]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[5]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(
            int variableId,
            Object variable) {

        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {
        // No local fields are observed here, so there is never a change to record.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

}
