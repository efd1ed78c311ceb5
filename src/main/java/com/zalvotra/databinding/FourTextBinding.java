/*
 * Abstract base exposing four CustomTextViews of an alert dialog as final fields. The constructor
 * forwards all four views, in the order received, to DialogCommonAlertBinding and also keeps them
 * here, with the first as alertBody and the second as alertTitle.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CustomTextView;

public abstract class FourTextBinding extends DialogCommonAlertBinding {
    public final CustomTextView alertBody;
    public final CustomTextView alertTitle;
    public final CustomTextView cancelBtn;
    public final CustomTextView continueBtn;

    protected FourTextBinding(Object obj, View view, int i, CustomTextView customTextView, CustomTextView customTextView2, CustomTextView customTextView3, CustomTextView customTextView4) {
        super(obj, view, i, customTextView, customTextView2, customTextView3, customTextView4);
        this.alertBody = customTextView;
        this.alertTitle = customTextView2;
        this.cancelBtn = customTextView3;
        this.continueBtn = customTextView4;
    }
}
