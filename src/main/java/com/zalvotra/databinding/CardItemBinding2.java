/*
 * Shows one card's name in a card item layout. setCard, or setVariable with id 3, stores the card,
 * sets bit 0x1 and requests a rebind. executeBindings then snapshots and clears the flags under
 * the lock; if bit 0x1 or the full-refresh bit 0x2 is set, it copies the card name into textView.
 * mapBindings fills 13 slots: slots 2 to 12 come from the id table, while slot 0 (the root
 * container) and slot 1 (textView) are located by their tags.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalvotra.R;
import com.zalvotra.model.response.AccountInformationResponse;
import com.syvino.library.payment.view.custom.CardNumberFontTextView;
import com.zalvotra.view.custom.CustomTextView;

public class CardItemBinding2 extends CardItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBackground, 2);
        sViewsWithIds.put(R.id.layoutEmptyCard, 3);
        sViewsWithIds.put(R.id.addCardIconBackground, 4);
        sViewsWithIds.put(R.id.addCardIcon, 5);
        sViewsWithIds.put(R.id.txtAddCard, 6);
        sViewsWithIds.put(R.id.layoutFullCard, 7);
        sViewsWithIds.put(R.id.isVerified, 8);
        sViewsWithIds.put(R.id.cardTypeIcon, 9);
        sViewsWithIds.put(R.id.cardChip, 10);
        sViewsWithIds.put(R.id.cardNumber, 11);
        sViewsWithIds.put(R.id.typeIcon, 12);
    }

    public CardItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CardItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[5]
            , (ImageButton) bindings[4]
            , (ImageView) bindings[10]
            , (CustomTextView) bindings[1]
            , (CardNumberFontTextView) bindings[11]
            , (ImageView) bindings[9]
            , (ImageView) bindings[8]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[0]
            , (CustomTextView) bindings[6]
            , (ImageView) bindings[12]
            );
        // Clears the tags by which mapBindings located these two views.
        this.textView.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything; executeBindings tests it together with 0x1
                // through the mask 0x3.
                mDirtyFlags = 0x2L;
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
        // Id 3 is the only variable this binding accepts. Any other id returns false, so the
        // caller can tell that the value was not applied.
        if (3 == variableId) {
            setCard((AccountInformationResponse.Card) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCard(AccountInformationResponse.Card Card) {
        this.mCard = Card;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change flagged while a pass runs still triggers a later pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing happen in one locked step, so a bit set after this point is left
            // for the next pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String cardCardName = null;
        AccountInformationResponse.Card card = mCard;

        // Example: after setCard alone, dirtyFlags is 0x1 and 0x1 & 0x3 = 1, so the name is read.
        // After invalidateAll it is 0x2 and 0x2 & 0x3 = 2, so the view is refreshed as well. A
        // null card leaves cardCardName null, and that null is what reaches setText.
        if ((dirtyFlags & 0x3L) != 0) {
                if (card != null) {
                    // read card.cardName
                    cardCardName = card.getCardName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, cardCardName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): null
    flag mapping end*/
}
