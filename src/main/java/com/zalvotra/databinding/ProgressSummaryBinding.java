/*
 * Holds five text labels for a progress summary: title, description, percentage, and the from and
 * to values. Each label is stored twice, once in a short @NonNull field (desc, fromValue,
 * percentage, title, toValue) and once in a matching Label alias, so both names refer to the same
 * view.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CustomTextView;

public abstract class ProgressSummaryBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView desc;
    @NonNull
    public final CustomTextView fromValue;
    @NonNull
    public final CustomTextView percentage;
    @NonNull
    public final CustomTextView title;
    @NonNull
    public final CustomTextView toValue;
    public final CustomTextView descriptionLabel;
    public final CustomTextView fromValueLabel;
    public final CustomTextView percentageLabel;
    public final CustomTextView titleLabel;
    public final CustomTextView toValueLabel;

    /**
     * All five parameters are CustomTextView, so only the order desc, fromValue, percentage,
     * title, toValue ties each view to its field.
     */
    protected ProgressSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     CustomTextView desc, CustomTextView fromValue, CustomTextView percentage,
                                     CustomTextView title, CustomTextView toValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionLabel = desc;
        this.fromValueLabel = fromValue;
        this.percentageLabel = percentage;
        this.titleLabel = title;
        this.toValueLabel = toValue;
        this.desc = desc;
        this.fromValue = fromValue;
        this.percentage = percentage;
        this.title = title;
        this.toValue = toValue;
    }
}
