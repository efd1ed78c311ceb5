/*
 * Holds the views of a chooser layout as public final fields set once by a generated subclass
 * through the protected constructor: a close image, a note text and two option containers.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CustomTextView;

/**
 * Beneficiary type chooser: own bank or other bank account, a note and a close button.
 */
public abstract class ItemBinding extends ViewDataBinding {
    public final ImageView crossBtn;
    public final CustomTextView noBeneficiaryText;
    /**
     * The two option containers are separate fields, so each can take its own listener or
     * visibility.
     */
    public final LinearLayout otherBankAccountLayout;
    public final LinearLayout sbacAccountLayout;

    protected ItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView crossBtn, CustomTextView noBeneficiaryText, LinearLayout otherBankAccountLayout, LinearLayout sbacAccountLayout) {
        super(bindingComponent, root, localFieldCount);
        this.crossBtn = crossBtn;
        this.noBeneficiaryText = noBeneficiaryText;
        this.otherBankAccountLayout = otherBankAccountLayout;
        this.sbacAccountLayout = sbacAccountLayout;
    }
}
