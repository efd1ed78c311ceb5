/*
 * Abstract data-binding holder that keeps a title text, two linear layouts and an included toolbar
 * binding in public final fields. A subclass constructor finds each view once and passes it in, so
 * callers can reach the views without looking them up again.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CustomTextView;

public abstract class AccountBinding extends ViewDataBinding {

    public final CustomTextView titleText;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    /**
     * Holds the included layout's own binding rather than a plain view, so the toolbar's views are
     * reached through this object.
     */
    public final ToolbarBinding toolbar;

    protected AccountBinding(Object bindingComponent, View root,
                             int localFieldCount, CustomTextView titleText, LinearLayout firstLayout, LinearLayout secondLayout, ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.toolbar = toolbar;
    }

}
