/*
 * Abstract data-binding holder for three text views: title, subtitle and value. A subclass
 * constructor passes them in once, and this constructor forwards the binding component, root and
 * field count before keeping the views in public final fields.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CustomTextView;

public abstract class LabelsBinding extends ViewDataBinding {

    public final CustomTextView titleText;
    public final CustomTextView subtitleText;
    public final CustomTextView valueText;

    protected LabelsBinding(Object bindingComponent, View root,
                            int localFieldCount, CustomTextView titleText, CustomTextView subtitleText, CustomTextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

}
