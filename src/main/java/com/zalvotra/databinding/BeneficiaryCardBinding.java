/*
 * Binds one beneficiary card. The constructor maps the inflated views into the fields of
 * BeneficiaryBinding2, and the binding keeps a single data object whose beneficiary number it
 * writes into numberText. setData, or setVariable with id 4, stores the object, sets a dirty bit
 * and asks for a rebind. executeBindings later reads and clears the bits under the instance lock
 * and pushes the text. invalidateAll, called at the end of construction, forces the first pass
 * even before any data is set.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalvotra.R;
import com.zalvotra.model.response.BkashBeneficiariesResponse;
import com.zalvotra.view.custom.CustomTextView;

public class BeneficiaryCardBinding extends BeneficiaryBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is the root
        // RelativeLayout and slot 1 is numberText; neither has an id entry, and both are reached
        // through their binding tags. The casts in the private constructor depend on these slot
        // numbers.
        sViewsWithIds.put(R.id.layoutCardInfo, 2);
        sViewsWithIds.put(R.id.beneficiaryPickedName, 3);
        sViewsWithIds.put(R.id.beneficiaryName, 4);
        sViewsWithIds.put(R.id.layoutCardType, 5);
        sViewsWithIds.put(R.id.transferMoneyIcon, 6);
        sViewsWithIds.put(R.id.deleteCard, 7);
    }

    /**
     * Bit 1 means the data object changed and bit 2 means a full refresh was asked for. The
     * initial -1 lasts only until the constructor's invalidateAll sets 2.
     */
    private long dirtyBits = -1L;

    public BeneficiaryCardBinding(DataBindingComponent bindingComponent, View view) {
        // 8 is the length of the slot array, one more than the highest slot used, 7.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private BeneficiaryCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(
                bindingComponent,
                view,
                0,
                (CustomTextView) bindings[4],
                (CustomTextView) bindings[1],
                (CustomTextView) bindings[3],
                (ImageView) bindings[7],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[5],
                (RelativeLayout) bindings[0],
                (ImageView) bindings[6]);
        // The two tagged views are captured by now, so their binding tags are cleared.
        this.numberText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 rather than OR-ing it in, which drops any pending bit 1. That loses
            // nothing, because bit 2 alone already makes the next pass re-read the data.
            this.dirtyBits = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyBits != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 4 is accepted. Any other id returns false and stores nothing, and a
        // value of the wrong type for id 4 throws ClassCastException in the cast.
        if (4 == variableId) {
            setData((BkashBeneficiariesResponse.Data) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setData(BkashBeneficiariesResponse.Data data) {
        this.data = data;
        synchronized (this) {
            // Bit 1 is set under the lock before notifying and scheduling. Two setData calls
            // before a pass therefore still lead to a single executeBindings that reads the latest
            // data.
            this.dirtyBits |= 1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String beneficiaryNumber = null;
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and reset in one locked step, so a setData that runs during this
            // pass leaves its bit for the next pass.
            dirtyFlags = this.dirtyBits;
            this.dirtyBits = 0;
        }
        BkashBeneficiariesResponse.Data currentData = this.data;
        // Mask 3 covers both bits. Right after construction dirtyFlags is 2, and 2 & 3 = 2, so
        // this branch runs even while data is still null.
        if ((dirtyFlags & 3) != 0) {
            if (currentData != null) {
                beneficiaryNumber = currentData.getBeneficiaryNumber();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // If data is null, beneficiaryNumber stays null and the text view is given null text.
            TextViewBindingAdapter.setText(this.numberText, beneficiaryNumber);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
