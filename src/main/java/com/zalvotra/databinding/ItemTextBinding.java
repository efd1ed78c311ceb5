/*
 * Holds five text views for a list row and exposes each one under two names. The constructor
 * passes the binding component, root and local field count to ViewDataBinding. It then stores each
 * view twice, once as labelOne to labelFive and once under a named alias.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CustomTextView;

public abstract class ItemTextBinding extends ViewDataBinding {

    // Views
    @NonNull
    public final CustomTextView labelOne;

    @NonNull
    public final CustomTextView labelTwo;

    @NonNull
    public final CustomTextView labelThree;

    @NonNull
    public final CustomTextView labelFour;

    @NonNull
    public final CustomTextView labelFive;

    /**
     * amountLabel is labelOne, updatedAtLabel is labelTwo, fromCurrencyLabel is labelThree,
     * statusLabel is labelFour and toCurrencyLabel is labelFive. Each pair is the same view, so
     * writing through either name changes one widget.
     */
    public final CustomTextView amountLabel;
    public final CustomTextView updatedAtLabel;
    public final CustomTextView fromCurrencyLabel;
    public final CustomTextView statusLabel;
    public final CustomTextView toCurrencyLabel;
    protected ItemTextBinding(Object _bindingComponent, View root, int localFieldCount,
                              CustomTextView labelOne,
                              CustomTextView labelTwo,
                              CustomTextView labelThree,
                              CustomTextView labelFour,
                              CustomTextView labelFive) {
        super(_bindingComponent, root, localFieldCount);
        this.amountLabel = labelOne;
        this.updatedAtLabel = labelTwo;
        this.fromCurrencyLabel = labelThree;
        this.statusLabel = labelFour;
        this.toCurrencyLabel = labelFive;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
    }
}
