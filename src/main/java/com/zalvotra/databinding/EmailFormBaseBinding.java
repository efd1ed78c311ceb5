/*
 * Exposes the change-email text, the email input and the nested toolbar binding of an email form
 * as public final fields. The protected constructor assigns them once, after ViewDataBinding has
 * been set up with the component, root and local field count.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CustomEdittext;
import com.zalvotra.view.custom.CustomTextView;

public abstract class EmailFormBaseBinding extends ViewDataBinding {
    public final CustomTextView changeEmailText;
    public final CustomEdittext emailInput;
    public final ToolbarLayoutBinding toolbar;

    protected EmailFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   CustomTextView changeEmail, CustomEdittext email, ToolbarLayoutBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changeEmailText = changeEmail;
        this.emailInput = email;
        this.toolbar = toolbar;
    }
}
