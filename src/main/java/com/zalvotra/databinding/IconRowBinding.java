/*
 * Holds a row's leading and trailing icons and its content and action layouts, copied from the
 * constructor arguments into fields of the same names with no other logic.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconRowBinding extends ViewDataBinding {

    @NonNull
    public final ImageView leadingIcon;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final ImageView trailingIcon;


    /**
     * The parameters come in two pairs of matching type, so swapping like-typed arguments still
     * compiles but exchanges leading with trailing or content with action.
     */
    protected IconRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             ImageView leadingIcon, LinearLayout contentLayout,
                             LinearLayout actionLayout, ImageView trailingIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leadingIcon = leadingIcon;
        this.contentLayout = contentLayout;
        this.actionLayout = actionLayout;
        this.trailingIcon = trailingIcon;

    }
}
