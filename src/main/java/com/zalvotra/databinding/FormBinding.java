/*
 * Holds six views of a small form layout as public final fields set once by a generated subclass
 * through the protected constructor: a title, an icon, one edit text, a label, a hint and an
 * action text.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CustomEdittext;
import com.zalvotra.view.custom.CustomTextView;

/**
 * OTP dialog: code input, resend button with its timer, continue and close buttons and a title.
 */
public abstract class FormBinding extends ViewDataBinding {
    public final CustomTextView title;
    public final ImageView icon;
    /**
     * input is the only editable view; every other field is a text or image view.
     */
    public final CustomEdittext input;
    public final CustomTextView label;
    public final CustomTextView hint;
    public final CustomTextView action;

    protected FormBinding(Object bindingComponent, View root, int localFieldCount, CustomTextView title, ImageView icon, CustomEdittext input, CustomTextView label, CustomTextView hint, CustomTextView action) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.icon = icon;
        this.input = input;
        this.label = label;
        this.hint = hint;
        this.action = action;
    }
}
