/*
 * Base binding class that holds two text views, an image view and two edit fields as final public
 * references, set once by a subclass through the protected constructor. It adds no binding logic
 * of its own; dirty tracking and execution are left to the ViewDataBinding subclass.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CustomEdittext;
import com.zalvotra.view.custom.CustomTextView;

public abstract class ImageEditBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView text1;
    @NonNull
    public final CustomTextView text2;
    @NonNull
    public final ImageView image;
    @NonNull
    public final CustomEdittext edit1;
    @NonNull
    public final CustomEdittext edit2;

    /**
     * The field count and views are supplied by the subclass after it maps its layout; the super
     * call registers the root and the number of observed fields.
     */
    protected ImageEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTextView text1
        , CustomTextView text2
        , ImageView image
        , CustomEdittext edit1
        , LinearLayout edit
        , CustomEdittext edit11
        , CustomEdittext edit22
    ) {
        // Must come first so the base binding is set up before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.text1 = text1;
        this.text2 = text2;
        this.image = image;
        this.edit1 = edit11;
        this.edit2 = edit22;
    }

}
