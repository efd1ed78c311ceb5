/*
 * Abstract holder for three views, a LinearLayout container, an ImageView icon and a
 * CustomTextView label, which subclasses locate and pass up; the fields are public and final, so
 * callers read them directly and cannot replace them.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final com.zalvotra.view.custom.CustomTextView label;
    protected ItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        , android.widget.ImageView icon
        , com.zalvotra.view.custom.CustomTextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icon = icon;
        this.label = label;
    }

}
