/*
 * Base binding for a statement list row holding six text views: account number and type,
 * date-time, page count, status and statement type. A subclass passes them in declaration order;
 * StatementItemBinding4, for example, passes its slot 2 view first, which becomes accountNumber.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CustomTextView;

public abstract class AbstractStatementItemBinding2 extends ViewDataBinding {

    public final CustomTextView accountNumber;

    public final CustomTextView accountType;

    public final CustomTextView dateTime;

    public final CustomTextView numberOfPages;

    public final CustomTextView status;

    public final CustomTextView type;

    protected AbstractStatementItemBinding2(
            Object bindingComponent,
            View view,
            int localFieldCount,
            CustomTextView accountNumber,
            CustomTextView accountType,
            CustomTextView dateTime,
            CustomTextView numberOfPages,
            CustomTextView status,
            CustomTextView type) {

        super(bindingComponent, view, localFieldCount);
        this.accountNumber = accountNumber;
        this.accountType = accountType;
        this.dateTime = dateTime;
        this.numberOfPages = numberOfPages;
        this.status = status;
        this.type = type;

    }

}
