/*
 * Abstract base exposing one CustomEdittext through two fields, editText and searchInput, both set
 * from the same constructor argument, so work done through either name affects one view.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EditTextBinding extends ViewDataBinding {

    @NonNull
    public final com.zalvotra.view.custom.CustomEdittext editText;
    public final com.zalvotra.view.custom.CustomEdittext searchInput;
    protected EditTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View baseLayout
        , com.zalvotra.view.custom.CustomEdittext editText
        , android.widget.ImageView imageView3
        , com.zalvotra.view.custom.CustomTextView view2
    ) {
        // Runs first; the count sizes the superclass's observed-field table.
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = editText;
        this.editText = editText;
    }

}
