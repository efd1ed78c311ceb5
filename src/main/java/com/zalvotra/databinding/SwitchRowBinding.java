/*
 * Holds a row with a text input, a title label, a SwitchCompat toggle, a hint label and an
 * included toolbar binding. Each view argument is stored twice, under a @NonNull field and an
 * unannotated alias. The included binding is stored three times, as actionInclude, toolbar and
 * switchToolbar, so all aliases point to the same objects.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CustomEdittext;
import com.zalvotra.view.custom.CustomTextView;

public abstract class SwitchRowBinding extends ViewDataBinding {

    @NonNull
    public final CustomEdittext inputField;
    @NonNull
    public final CustomTextView titleLabel;
    @NonNull
    public final SwitchCompat toggleSwitch;
    @NonNull
    public final ToolbarLayoutBinding actionInclude;
    @NonNull
    public final CustomTextView hintLabel;

    public final ToolbarLayoutBinding toolbar;
    /**
     * Aliases: amountEdt is inputField, amountText is titleLabel, cashOutSwitch is toggleSwitch
     * and statusText is hintLabel.
     */
    public final CustomEdittext amountEdt;
    public final CustomTextView amountText;
    public final SwitchCompat cashOutSwitch;
    public final CustomTextView statusText;
    public final ToolbarLayoutBinding switchToolbar;
    protected SwitchRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               CustomEdittext inputField, CustomTextView titleLabel,
                               SwitchCompat toggle, ToolbarLayoutBinding actionInclude,
                               CustomTextView hintLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountEdt = inputField;
        this.amountText = titleLabel;
        this.cashOutSwitch = toggle;
        this.statusText = hintLabel;
        this.switchToolbar = actionInclude;
        this.toolbar = actionInclude;
        this.inputField = inputField;
        this.titleLabel = titleLabel;
        this.toggleSwitch = toggle;
        this.actionInclude = actionInclude;
        this.hintLabel = hintLabel;
    }
}
