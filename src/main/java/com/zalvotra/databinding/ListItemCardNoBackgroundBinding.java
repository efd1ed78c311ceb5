/*
 * Connects a card row layout to BankBinding's fields and keeps one variable, a bank. setBank
 * stores it on the binding and flags it with dirty bit 0x1. executeBindings only clears the dirty
 * flags and writes no view, so the stored bank is simply held for code that reads it from the
 * binding.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotra.R;
import com.zalvotra.model.response.CardListResponse;
import com.zalvotra.view.custom.CustomTextView;

/**
 * Binds a card row. The bank variable is kept for the row; CardListAdapter writes the masked card
 * number itself.
 */
public class ListItemCardNoBackgroundBinding extends BankBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final LinearLayout mboundView0;
    // dirty flags
    private long dirtyFlags = -1L;

    static {
        // With no includes, the six view ids plus the root give the 7 slots passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardRowLayout, 2);
        sViewsWithIds.put(R.id.cardBankLayout, 6);
        sViewsWithIds.put(R.id.cardBankCardLayout, 1);
        sViewsWithIds.put(R.id.cardBankLogo, 3);
        sViewsWithIds.put(R.id.cardBankNumber, 5);
        sViewsWithIds.put(R.id.cardArrowIcon, 4);
    }

    public ListItemCardNoBackgroundBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ListItemCardNoBackgroundBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match its slot's view type: slots 3 and 4 are ImageViews, slot 5 is a
        // CustomTextView, and the rest are LinearLayouts.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[6]
                , (ImageView) bindings[3]
                , (CustomTextView) bindings[5]
                , (LinearLayout) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-invalidate mark, distinct from the 0x1 that setBank raises.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted and anything else returns false; a non-Bank object for id 2 fails
        // the cast.
        if (2 == variableId) {
            setBank((CardListResponse.Bank) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBank(CardListResponse.Bank bank) {
        this.bank = bank;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Observers of property 2 are told before the rebind is queued.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are reset under the lock, so hasPendingBindings reports false after the pass even
        // though no view is written.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
