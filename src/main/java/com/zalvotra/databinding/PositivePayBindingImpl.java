/*
 * Binds one PositivePayListResponse.Data item to six text views. setPay, or setVariable with id 8,
 * stores the item and sets bit 0x1 of the dirty mask, while invalidateAll sets bit 0x2.
 * executeBindings copies and clears the mask under the lock, then reads the item's fields and
 * builds the prefixed strings. It writes all six texts whenever either bit was set. No fields are
 * observed, so onFieldChange ignores every change.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalvotra.R;
import com.zalvotra.model.response.PositivePayListResponse;
import com.zalvotra.view.custom.CustomTextView;

public class PositivePayBindingImpl extends PositivePayBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;

    /**
     * Bit 0x1 means the pay item changed and bit 0x2 means everything must be rebound. The initial
     * -1 is replaced by 2 in the constructor.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public PositivePayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Map result array from ViewDataBinding's internal bindings
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIdMap));
    }

    private PositivePayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only layoutDetails comes from viewIdMap, at slot 7. Slots 1 to 6 are the tagged text
        // views that mapBindings finds, passed in the parent's order: for example, slot 2 becomes
        // accountText and slot 1 becomes chequeText.
        super(bindingComponent, root, 0, (RelativeLayout)bindings[7], (CustomTextView)bindings[2], (CustomTextView)bindings[4], (CustomTextView)bindings[5], (CustomTextView)bindings[1], (CustomTextView)bindings[6], (CustomTextView)bindings[3]);

        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        // These six views were located through their binding tags, which are cleared once each
        // view is captured.
        this.accountText.setTag(null);
        this.amountText.setTag(null);
        this.beneficiaryText.setTag(null);
        this.chequeText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);

        setRootTag(root);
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 8 is the id of the pay variable
        if (8 == variableId) {
            setPay((PositivePayListResponse.Data) variable);
        }
        else {
            // Any id other than 8 is reported as not handled.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPay(PositivePayListResponse.Data pay) {
        this.pay = pay;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 8 changed. requestRebind then schedules
        // executeBindings rather than running it at once.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying the mask under the lock and then clearing it means a setPay that arrives during
        // the pass marks the binding dirty again instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PositivePayListResponse.Data pay = this.pay;

        String payAccountNumber = null;
        String payUpdatedAt = null;
        String payChequeLeafNo = null;
        String payAmount = null;
        String payStatus = null;
        String payBeneficiaryName = null;
        String payScreamingPayAccountNumber = null;
        java.lang.String payDateText = null;
        java.lang.String payScreamingPayAmountINTAKA = null;
        java.lang.String payScreamingPayChequeLeafNoPayCheque = null;
        java.lang.String payStatusText = null;

        // Worked case: after the constructor the mask is 2, and 2 & 3 is nonzero, so all texts are
        // built. After setPay the mask holds 1, and the same path runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every field stays null, so the concatenations yield texts such
                // as AC: null, and beneficiaryText is set to null.
                if (pay != null) {
                    // read pay.accountNumber
                    payAccountNumber = pay.getAccountNumber();
                    // read pay.updatedAt
                    payUpdatedAt = pay.getUpdatedAt();
                    // read pay.chequeLeafNo
                    payChequeLeafNo = pay.getChequeLeafNo();
                    // read pay.amount
                    payAmount = pay.getAmount();
                    // read pay.status
                    payStatus = pay.getStatus();
                    // read pay.beneficiaryName
                    payBeneficiaryName = pay.getBeneficiaryName();
                }

            // read @{"AC: "+pay.accountNumber}
            payScreamingPayAccountNumber = "AC: "+payAccountNumber;
            // read @{"Date: "+pay.updatedAt}
            payDateText = "Date: "+payUpdatedAt;
            // read @{"\u09F3 "+pay.amount}
            payScreamingPayAmountINTAKA = "\u09F3 "+payAmount;
            // read @{"Cheque # "+pay.chequeLeafNo}
            payScreamingPayChequeLeafNoPayCheque = "Cheque # "+payChequeLeafNo;
            // read @{"Status: "+pay.status}
            payStatusText = "Status: "+payStatus;
        }

        // Uses the same mask test, so views are written only when the strings above were computed.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.accountText, payScreamingPayAccountNumber);
            TextViewBindingAdapter.setText(this.amountText, payScreamingPayAmountINTAKA);
            TextViewBindingAdapter.setText(this.beneficiaryText, payBeneficiaryName);
            TextViewBindingAdapter.setText(this.chequeText, payScreamingPayChequeLeafNoPayCheque);
            TextViewBindingAdapter.setText(this.dateText, payDateText);
            TextViewBindingAdapter.setText(this.statusText, payStatusText);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layoutDetails, 7);
    }
}
