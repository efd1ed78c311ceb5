/*
 * Binds one list row showing a beneficiary entry. Three text views, an icon and the row's root
 * layout are stored by the protected constructor, and a subclass implements setData to push a
 * response Data object into those views.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.model.response.BkashBeneficiariesResponse;
import com.zalvotra.view.custom.CustomTextView;

public abstract class BeneficiaryBinding2 extends ViewDataBinding {

    // variables
    protected BkashBeneficiariesResponse.Data data;

    protected BeneficiaryBinding2(Object bindingComponent, View root, int localFieldCount
        , CustomTextView nameText
        , CustomTextView numberText
        , CustomTextView typeText
        , ImageView iconImage
        , LinearLayout delete
        , LinearLayout edit
        , RelativeLayout rootLayout
        , ImageView rowMore
        ) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.numberText = numberText;
        this.typeText = typeText;
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
    }
    public final CustomTextView nameText;
    public final CustomTextView numberText;
    public final CustomTextView typeText;
    public final ImageView iconImage;
    /**
     * Abstract, so each concrete row binding decides how a Data item maps onto the text and icon
     * views.
     */
    public abstract void setData(BkashBeneficiariesResponse.Data data);
    public final RelativeLayout rootLayout;

}
