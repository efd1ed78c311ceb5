/*
 * Abstract base binding that exposes four text views as public final fields, set once by the
 * concrete binding that maps the layout.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CustomTextView;

public abstract class TextQuadBinding extends ViewDataBinding {


    // bound views
    public final CustomTextView titleText;
    public final CustomTextView subtitleText;
    public final CustomTextView valueText;
    public final CustomTextView footerText;

    protected TextQuadBinding(
            Object bindingComponent, View root, int localFieldCount
            , CustomTextView titleText
            , CustomTextView subtitleText
            , CustomTextView valueText
            , CustomTextView footerText
    ) {
        // The superclass receives the root and local field count; the four views are stored
        // unchanged after that.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.footerText = footerText;
    }
}
