/*
 * Holds the views of a summary card, six text views and a ConstraintLayout, as public final
 * fields. The constructor passes the binding component, root and local field count to
 * ViewDataBinding and stores each view under the field of the same name.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CustomTextView;

public abstract class SummaryBinding2 extends ViewDataBinding {

    // Views
    @NonNull
    public final CustomTextView titleText;

    @NonNull
    public final CustomTextView subtitleText;

    @NonNull
    public final ConstraintLayout summaryLayout;

    @NonNull
    public final CustomTextView amountText;

    @NonNull
    public final CustomTextView dateText;

    @NonNull
    public final CustomTextView statusText;

    @NonNull
    public final CustomTextView noteText;

    /**
     * Parameter order is the contract with subclasses: they pass views in exactly this order.
     * Swapping two CustomTextView arguments would still compile but bind the wrong views.
     */
    protected SummaryBinding2(Object _bindingComponent, View root, int localFieldCount,
                              CustomTextView titleText,
                              CustomTextView subtitleText,
                              ConstraintLayout summaryLayout,
                              CustomTextView amountText,
                              CustomTextView dateText,
                              CustomTextView statusText,
                              CustomTextView noteText,
                              View modalBackground) {
        super(_bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.summaryLayout = summaryLayout;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.noteText = noteText;
    }
}
