/*
 * Gives the beneficiary type screen four view references under names of its own. The constructor
 * takes the close icon, the empty-state text and two option rows, and stores each under a new
 * field name once ViewDataBinding is set up.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BeneficiaryBaseBinding extends ViewDataBinding {
    public final android.widget.ImageView closeButton;
    public final com.zalvotra.view.custom.CustomTextView bannerContent;
    public final android.widget.LinearLayout addOtherBankButton;
    public final android.widget.LinearLayout addSbacButton;

    protected BeneficiaryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView crossBtn
        , com.zalvotra.view.custom.CustomTextView noBeneficiaryText
        , android.widget.LinearLayout sbacToOtherLayout
        , android.widget.LinearLayout sbacTosbacLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Parameter names follow the view ids while the field names differ, so crossBtn becomes
        // closeButton.
        this.closeButton = crossBtn;
        this.bannerContent = noBeneficiaryText;
        this.addOtherBankButton = sbacToOtherLayout;
        this.addSbacButton = sbacTosbacLayout;
    }
}
