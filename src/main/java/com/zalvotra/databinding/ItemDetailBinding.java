/*
 * Abstract base that keeps typed references to a detail row's title, value and subtitle text views
 * and its divider. They are assigned once in the constructor and exposed as public final fields.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CustomTextView;

public abstract class ItemDetailBinding extends ViewDataBinding {
    public final View divider;

    public final CustomTextView subtitleText;

    public final CustomTextView titleText;

    public final CustomTextView valueText;

    // The image view is accepted but not kept as a field.
    protected ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
     CustomTextView titleText, CustomTextView valueText, View divider, ImageView viewBank,
     CustomTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.valueText = valueText;
        this.divider = divider;
        this.subtitleText = subtitleText;
    }
}
