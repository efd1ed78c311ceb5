/*
 * Base binding for one row. A subclass maps the inflated row layout and passes its views to the
 * protected constructor, which keeps each in the public final field of the same name.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CustomTextView;

/**
 * Cheque book request row: account or card, type, pages, status and date.
 */
public abstract class AbstractStatementItemBinding extends ViewDataBinding {
    public final CustomTextView accountOrCardNumber;
    public final CustomTextView typeText;
    public final CustomTextView date;
    public final LinearLayout detailsLayout;
    public final CustomTextView pagesText;
    public final CustomTextView statusText;
    public final CustomTextView typeLabel;

    /**
     * Six of the seven arguments are CustomTextView, so their order must match the parameter list
     * exactly; a swapped pair compiles but shows, for example, the date in the status view.
     */
    protected AbstractStatementItemBinding(Object bindingComponent, View root, int localFieldCount, CustomTextView accountOrCardNumber, CustomTextView typeText, CustomTextView date, LinearLayout detailsLayout, CustomTextView pagesText, CustomTextView statusText, CustomTextView typeLabel) {
        super(bindingComponent, root, localFieldCount);
        this.accountOrCardNumber = accountOrCardNumber;
        this.typeText = typeText;
        this.date = date;
        this.detailsLayout = detailsLayout;
        this.pagesText = pagesText;
        this.statusText = statusText;
        this.typeLabel = typeLabel;
    }
}
