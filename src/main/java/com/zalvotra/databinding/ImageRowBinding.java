/*
 * Abstract base holding public handles to a row's two LinearLayouts and its ImageView; a generated
 * subclass maps the layout and passes them in agentLayout, crossBtn, customerLayout order.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ImageRowBinding extends ViewDataBinding {

    public final LinearLayout agentLayout;
    public final ImageView crossBtn;
    public final LinearLayout customerLayout;

    protected ImageRowBinding(Object obj, View view, int i, LinearLayout linearLayout, ImageView imageView, LinearLayout linearLayout2) {
        super(obj, view, i);
        this.agentLayout = linearLayout;
        this.crossBtn = imageView;
        this.customerLayout = linearLayout2;
    }
}
