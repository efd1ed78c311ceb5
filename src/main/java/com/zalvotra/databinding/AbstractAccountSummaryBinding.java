/*
 * Base binding for an account row: a subclass maps the inflated layout's views and passes them in,
 * and this class keeps the name, number and extra-information text views and the bottom divider as
 * public final fields that callers can fill directly.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CustomTextView;

public abstract class AbstractAccountSummaryBinding extends ViewDataBinding {

    public final CustomTextView accountName;
    public final CustomTextView accountNumber;
    public final CustomTextView otherInformation;
    public final View bottomDivider;

    protected AbstractAccountSummaryBinding(
            Object bindingComponent,
            View view,
            int localFieldCount,
            CustomTextView accountName,
            CustomTextView accountNumber,
            CustomTextView otherInformation,
            View bottomDivider,
            ImageView checkedIcon,
            LinearLayout contentLayout) {

        // localFieldCount goes straight to ViewDataBinding, which sizes its table of observed
        // fields from it.
        super(bindingComponent, view, localFieldCount);

        this.accountName = accountName;
        this.accountNumber = accountNumber;
        this.otherInformation = otherInformation;
        this.bottomDivider = bottomDivider;

    }

}
