/*
 * Concrete binding for a card list row. The public constructor has mapBindings collect the root
 * and five text views into six slots, and the private one reorders them into
 * AbstractCardItemBinding's parameter order, then marks the binding dirty. With no variables or
 * observed fields, executeBindings sets no view values and only clears the flag, so view text is
 * left for callers to set through the public fields.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.R;
import com.zalvotra.view.custom.CustomTextView;

public class CardItemBinding3 extends AbstractCardItemBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cardNumber, 1);
        viewsWithIds.put(R.id.name, 2);
        viewsWithIds.put(R.id.expiryDate, 3);
        viewsWithIds.put(R.id.status, 4);
        viewsWithIds.put(R.id.dateTime, 5);
    }

    public CardItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includedLayouts, viewsWithIds));
    }

    private CardItemBinding3(
            androidx.databinding.DataBindingComponent bindingComponent,
            View view,
            Object[] bindings) {

        // Slot numbers follow viewsWithIds: slot 5 holds R.id.dateTime and goes second, where
        // AbstractCardItemBinding stores it as dateTime; slot 2 (R.id.name) goes fourth, as name.
        super(bindingComponent, view, 0
                , (CustomTextView) bindings[1]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[4]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only dirty bit this binding uses; hasPendingBindings reports true until
            // executeBindings resets it to 0.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

}
