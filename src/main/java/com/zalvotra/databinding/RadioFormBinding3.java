/*
 * Abstract holder for a form's views: it stores seven references, including a radio button, an
 * edit text and an included ToolbarLayoutBinding, in public final fields that subclasses fill once
 * through the constructor. No variables or rebinding logic live here.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RadioFormBinding3 extends ViewDataBinding {

    @NonNull
    public final com.zalvotra.view.custom.CustomTextView title;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final com.zalvotra.view.custom.CustomEdittext inputField;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.RadioButton radioButton;
    @NonNull
    public final com.zalvotra.databinding.ToolbarLayoutBinding toolbar;
    @NonNull
    public final android.widget.ImageView backIcon;
    protected RadioFormBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , com.zalvotra.view.custom.CustomTextView title
        , android.widget.ImageView icon
        , com.zalvotra.view.custom.CustomEdittext inputField
        , android.widget.LinearLayout container
        , android.widget.RadioButton radioButton
        , android.widget.RadioGroup btnAccountType
        , com.zalvotra.view.custom.CustomTextView btnRecharge
        , com.zalvotra.databinding.ToolbarLayoutBinding toolbar
        , android.widget.ImageView backIcon
    ) {
        // Must run before the fields are assigned; the count sizes the superclass's table of
        // observed local fields, which subclasses index in onFieldChange.
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.icon = icon;
        this.inputField = inputField;
        this.container = container;
        this.radioButton = radioButton;
        this.toolbar = toolbar;
        this.backIcon = backIcon;
    }

}
