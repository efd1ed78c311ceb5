/*
 * Fills one pay order row from a PayOrderListResponse.Data. setOrder stores the order and raises a
 * dirty bit, requestRebind schedules executeBindings, and executeBindings writes five labelled
 * strings into the row's text views. The views are found once by mapBindings through the
 * id-to-slot table built in the static block. Dirty bits guarded by synchronized(this) record what
 * changed since the last bind.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalvotra.R;
import com.zalvotra.model.response.PayOrderListResponse;
import com.zalvotra.view.custom.CustomTextView;

/**
 * Binds a pay order row; the order variable is kept for the row.
 */
public class PayOrderDetailBinding extends PayOrderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final LinearLayout mboundView0;
    // dirty flags
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, which has no id
        // entry and is read as bindings[0].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.payOrderAddress, 1);
        sViewsWithIds.put(R.id.payOrderBusinessType, 2);
        sViewsWithIds.put(R.id.payOrderBusinessTypeId, 3);
        sViewsWithIds.put(R.id.payOrderCounty, 4);
        sViewsWithIds.put(R.id.payOrderDistrict, 5);
    }

    public PayOrderDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 6 slots: the root plus the five id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PayOrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomTextView) bindings[1]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything; it overwrites rather than ORs, which still works
            // because executeBindings tests both bits.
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
        // 7 is the variable id for the order; any other id returns false and changes nothing.
        if (7 == variableId) {
            setOrder((PayOrderListResponse.Data) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrder(PayOrderListResponse.Data order) {
        this.order = order;
        synchronized (this) {
            // The field is assigned before bit 0x1 is raised, so the scheduled executeBindings
            // reads the new order.
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The row's five views show the order's five fields in the model's order.
        if ((dirtyFlags & 0x3L) != 0 && order != null) {
            TextViewBindingAdapter.setText(address, "৳" + order.getAmount());
            TextViewBindingAdapter.setText(businessType, "Issue Date: " + order.getIssueDate());
            TextViewBindingAdapter.setText(businessTypeId, "Pay To: " + order.getPayTo());
            TextViewBindingAdapter.setText(county, "Purpose: " + order.getPurpose());
            TextViewBindingAdapter.setText(district, "Status: " + order.getStatus());
        }
    }
}
