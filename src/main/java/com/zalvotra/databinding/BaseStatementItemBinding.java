/*
 * Exposes the text views of one offline statement request row plus a divider, all final and stored
 * once by the protected constructor from a subclass.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CustomTextView;

/**
 * Offline statement request row: statement of, type, period, status and request time.
 */
public abstract class BaseStatementItemBinding extends ViewDataBinding {
    public final CustomTextView fromDateText;
    /**
     * Typed as a LinearLayout, not a text view like the other fields, so code must not cast it to
     * CustomTextView.
     */
    public final LinearLayout divider;
    public final CustomTextView createdAtText;
    public final CustomTextView statementOfText;
    public final CustomTextView statusText;
    public final CustomTextView toDateText;
    public final CustomTextView typeText;

    /**
     * Positional arguments: divider sits second, between fromDateText and createdAtText, so text
     * views and the divider interleave in exactly this order.
     */
    protected BaseStatementItemBinding(Object bindingComponent, View root, int localFieldCount, CustomTextView fromDateText, LinearLayout divider, CustomTextView createdAtText, CustomTextView statementOfText, CustomTextView statusText, CustomTextView toDateText, CustomTextView typeText) {
        super(bindingComponent, root, localFieldCount);
        this.fromDateText = fromDateText;
        this.divider = divider;
        this.createdAtText = createdAtText;
        this.statementOfText = statementOfText;
        this.statusText = statusText;
        this.toDateText = toDateText;
        this.typeText = typeText;
    }
}
