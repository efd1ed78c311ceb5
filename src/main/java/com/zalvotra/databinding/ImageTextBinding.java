/*
 * Abstract base whose constructor takes three CustomTextViews and an ImageView but keeps none of
 * them, passing only the object, root and field count up.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CustomTextView;

public abstract class ImageTextBinding extends ViewDataBinding {

    protected ImageTextBinding(Object obj, View view, int i, CustomTextView customTextView, ImageView imageView, CustomTextView customTextView2, CustomTextView customTextView3) {
        super(obj, view, i);
    }
}
