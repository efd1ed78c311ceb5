/*
 * Holds the title, message and done text views of a dialog layout as public final fields.
 * Subclasses set them once through the protected constructor, which passes the binding component,
 * root and local field count to ViewDataBinding.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CustomTextView;

public abstract class DialogBaseBinding extends ViewDataBinding {
    public final CustomTextView doneButton;
    public final CustomTextView messageView;
    public final CustomTextView titleView;

    protected DialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                CustomTextView done, CustomTextView message, CustomTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doneButton = done;
        this.messageView = message;
        this.titleView = title;
    }
}
