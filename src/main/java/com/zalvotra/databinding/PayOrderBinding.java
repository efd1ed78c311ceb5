/*
 * Abstract base holding five CustomTextViews for a pay order's address, business type, business
 * type id, county and district. Subclasses supply setOrder for a PayOrderListResponse.Data item,
 * and order is the protected field kept for that value.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.model.response.PayOrderListResponse;
import com.zalvotra.view.custom.CustomTextView;

public abstract class PayOrderBinding extends ViewDataBinding {
    public final CustomTextView address;
    public final CustomTextView businessType;
    public final CustomTextView businessTypeId;
    public final CustomTextView county;
    public final CustomTextView district;
    protected PayOrderListResponse.Data order;
    public abstract void setOrder(PayOrderListResponse.Data data);

    protected PayOrderBinding(Object obj, View view, int i, CustomTextView customTextView, CustomTextView customTextView2, CustomTextView customTextView3, CustomTextView customTextView4, CustomTextView customTextView5) {
        super(obj, view, i);
        this.address = customTextView;
        this.businessType = customTextView2;
        this.businessTypeId = customTextView3;
        this.county = customTextView4;
        this.district = customTextView5;
    }
}
