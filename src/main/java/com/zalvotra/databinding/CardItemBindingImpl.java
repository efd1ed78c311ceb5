/*
 * Shows a bank card's name in a list item. setBank stores the bank, sets dirty bit 0x1 and
 * requests a rebind, and invalidateAll sets bit 0x2. executeBindings snapshots and clears these
 * bits under a lock and, when either bit is set (mask 0x3), reads the card name and writes it to
 * the label.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalvotra.R;
import com.zalvotra.model.response.CardListResponse;
import com.syvino.library.payment.view.custom.CardNumberFontTextView;
import com.zalvotra.view.custom.CustomTextView;

public class CardItemBindingImpl extends CardItemBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        sViewsWithIds.put(R.id.ivBackground, 2);
        sViewsWithIds.put(R.id.layoutFullCard, 3);
        sViewsWithIds.put(R.id.isVerified, 4);
        sViewsWithIds.put(R.id.cardTypeIcon, 5);
        sViewsWithIds.put(R.id.cardChip, 6);


        sViewsWithIds.put(R.id.cardNumber, 7);
        sViewsWithIds.put(R.id.typeIcon, 8);
    }

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1;

    public CardItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as the parent argument, which the superclass stores as cardContainer.
        super(bindingComponent, root, 0,
                (ImageView) bindings[6],
                (CustomTextView) bindings[1],
                (CardNumberFontTextView) bindings[7],
                (ImageView) bindings[5],
                (ImageView) bindings[4],
                (ImageView) bindings[2],
                (RelativeLayout) bindings[3],
                (RelativeLayout) bindings[0],
                (ImageView) bindings[8]
        );
        // Clears the tags that mapBindings used to locate these two views.
        this.cardNameLabel.setTag(null);
        this.cardContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted; any other id returns false and leaves the bank unchanged. A value
        // of the wrong type throws ClassCastException at the cast.
        if (2 == variableId) {
            setBank((CardListResponse.Bank) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBank(@Nullable CardListResponse.Bank bank) {
        // Sets the field first, then the dirty bit, then calls notifyPropertyChanged(2) and
        // requestRebind, so the scheduled pass reads the new bank.
        this.bank = bank;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardListResponse.Bank bank = this.bank;
        String cardName = null;
        // Example: a null bank, or a first pass with no bank set, leaves cardName null, and the
        // label receives null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (bank != null) {
                // bank.cardName
                cardName = bank.getCardName();
            }


        }

        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.cardNameLabel, cardName);
        }
    }
}
