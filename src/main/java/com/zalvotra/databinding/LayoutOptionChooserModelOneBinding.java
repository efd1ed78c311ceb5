/*
 * Holds nine views of an option layout as public final fields, which a generated subclass fills
 * through the protected constructor. The nine are seven LinearLayouts, one ImageView and one
 * CustomTextView, and the parameters arrive in the same order as the fields.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CustomTextView;

/**
 * Account option chooser (a to i in the order of OptionsBaseBinding's views).
 */
public abstract class LayoutOptionChooserModelOneBinding extends ViewDataBinding {
    public final LinearLayout a;
    public final LinearLayout b;
    public final ImageView c;
    public final CustomTextView d;
    public final LinearLayout e;
    public final LinearLayout f;
    public final LinearLayout g;
    public final LinearLayout h;
    public final LinearLayout i;

    /**
     * The argument types must line up with the subclass's casts, and neighbours of the same type
     * could be swapped without a compile error, putting the wrong view in a field.
     */
    protected LayoutOptionChooserModelOneBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout a, LinearLayout b, ImageView c, CustomTextView d, LinearLayout e, LinearLayout f, LinearLayout g, LinearLayout h, LinearLayout i) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
