/*
 * Abstract base holding public handles to a title text, a subtitle text and an included toolbar
 * binding, stored in the order the generated subclass passes them.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CustomTextView;

public abstract class TextPairBinding extends ViewDataBinding {
    public final CustomTextView subtitleText;
    public final CustomTextView titleText;
    public final ToolbarLayoutBinding toolbar;

    protected TextPairBinding(Object obj, View view, int i, CustomTextView customTextView, CustomTextView customTextView2, ToolbarLayoutBinding toolbarLayoutBinding) {
        super(obj, view, i);
        this.titleText = customTextView;
        this.subtitleText = customTextView2;
        this.toolbar = toolbarLayoutBinding;
    }
}
