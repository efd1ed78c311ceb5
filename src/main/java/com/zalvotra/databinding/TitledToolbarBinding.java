/*
 * Keeps a title text, a subtitle text and the included toolbar binding as public final fields.
 * They are stored after ViewDataBinding has been initialized with the component, root and local
 * field count that a subclass passes in.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TitledToolbarBinding extends ViewDataBinding {

    public final com.zalvotra.view.custom.CustomTextView titleText;

    public final com.zalvotra.databinding.ToolbarLayoutBinding toolbar;

    public final com.zalvotra.view.custom.CustomTextView subtitleText;

    protected TitledToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zalvotra.view.custom.CustomTextView titleText
        , com.zalvotra.databinding.ToolbarLayoutBinding toolbar
        , com.zalvotra.view.custom.CustomTextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.subtitleText = subtitleText;
    }
}
