/*
 * Exposes the change-PIN form as final references stored once by the protected constructor. These
 * are the three PIN inputs, a text toggle for each, the submit button and the toolbar binding.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CustomEdittext;
import com.zalvotra.view.custom.CustomTextView;

/**
 * Change-PIN form: old, new and confirmed PIN, each with a show/hide toggle, and a submit button, with a toolbar.
 */
public abstract class ChangePinBinding extends ViewDataBinding {
    public final CustomTextView submitButton;
    public final CustomEdittext oldPinInput;
    /**
     * Toggles are text views separate from their inputs; oldPinToggle belongs with oldPinInput and
     * so on by name only, since nothing here links them.
     */
    public final CustomTextView oldPinToggle;
    public final CustomTextView newPinToggle;
    public final CustomTextView confirmPinToggle;
    public final CustomEdittext newPinInput;
    public final CustomEdittext confirmPinInput;
    public final ToolbarLayoutBinding toolbar;

    /**
     * The three toggles sit between oldPinInput and newPinInput in this signature, so positional
     * order must match it exactly.
     */
    protected ChangePinBinding(Object bindingComponent, View root, int localFieldCount, CustomTextView submitButton, CustomEdittext oldPinInput, CustomTextView oldPinToggle, CustomTextView newPinToggle, CustomTextView confirmPinToggle, CustomEdittext newPinInput, CustomEdittext confirmPinInput, ToolbarLayoutBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.oldPinInput = oldPinInput;
        this.oldPinToggle = oldPinToggle;
        this.newPinToggle = newPinToggle;
        this.confirmPinToggle = confirmPinToggle;
        this.newPinInput = newPinInput;
        this.confirmPinInput = confirmPinInput;
        this.toolbar = toolbar;
    }
}
