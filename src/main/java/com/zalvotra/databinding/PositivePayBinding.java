/*
 * Abstract data-binding holder for one PositivePayListResponse.Data item. It keeps six text views
 * in public final fields and a protected pay reference that the subclass reads when binding.
 * Callers hand the item over through setPay, whose implementation stores it and schedules a
 * rebind.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.model.response.PositivePayListResponse;
import com.zalvotra.view.custom.CustomTextView;

public abstract class PositivePayBinding extends ViewDataBinding {

    public final CustomTextView accountText;
    public final CustomTextView amountText;
    public final CustomTextView beneficiaryText;
    public final CustomTextView chequeText;
    public final CustomTextView dateText;
    public final CustomTextView statusText;
    /**
     * Set only through setPay. It may be null, in which case the subclass binds texts built from
     * null fields.
     */
    protected PositivePayListResponse.Data pay;

    protected PositivePayBinding(Object bindingComponent, View root,
                                 int localFieldCount, RelativeLayout layoutDetails, CustomTextView accountText, CustomTextView amountText, CustomTextView beneficiaryText, CustomTextView chequeText, CustomTextView dateText, CustomTextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.accountText = accountText;
        this.amountText = amountText;
        this.beneficiaryText = beneficiaryText;
        this.chequeText = chequeText;
        this.dateText = dateText;
        this.statusText = statusText;
    }

    public abstract void setPay(PositivePayListResponse.Data pay);

}
