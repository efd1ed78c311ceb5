/*
 * Extends StatementFormBinding with its own public fields for a form. The form has a title, an
 * info block, a text input with a label, a radio group with yes and no buttons, an action button
 * area and a footer. The constructor forwards the views to the superclass in that class's own
 * parameter order, then stores them again in fields declared here. Code holding a
 * RadioFormBinding2 reads these fields directly.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RadioFormBinding2 extends StatementFormBinding {

    public final com.zalvotra.view.custom.CustomTextView titleText;

    public final com.zalvotra.view.custom.CustomTextView subtitleText;

    public final android.widget.LinearLayout infoLayout;

    public final com.zalvotra.view.custom.CustomTextView infoText;

    public final com.zalvotra.view.custom.CustomEdittext inputText;

    public final com.zalvotra.view.custom.CustomTextView inputLabel;

    public final android.widget.LinearLayout inputLayout;

    public final android.widget.RadioGroup radioGroup;

    public final com.zalvotra.view.custom.CustomTextView actionText;

    public final android.widget.LinearLayout buttonLayout;

    public final android.view.View divider;

    public final com.zalvotra.view.custom.CustomTextView footerText;

    public final android.widget.LinearLayout footerLayout;

    public final com.zalvotra.databinding.ToolbarLayoutBinding toolbar;

    public final android.widget.RadioButton radioYes;

    public final android.widget.RadioButton radioNo;

    /**
     * Parameters arrive in one order, but the superclass expects another. When adding a view, the
     * signature and the super call have to change together.
     */
    protected RadioFormBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , com.zalvotra.view.custom.CustomTextView titleText
        , com.zalvotra.view.custom.CustomTextView subtitleText
        , android.view.View headerDivider
        , android.widget.LinearLayout infoLayout
        , com.zalvotra.view.custom.CustomTextView infoText
        , com.zalvotra.view.custom.CustomEdittext inputText
        , com.zalvotra.view.custom.CustomTextView inputLabel
        , android.widget.LinearLayout inputLayout
        , android.widget.RadioGroup radioGroup
        , com.zalvotra.view.custom.CustomTextView actionText
        , android.widget.LinearLayout buttonLayout
        , android.view.View divider
        , com.zalvotra.view.custom.CustomTextView footerText
        , android.widget.LinearLayout footerLayout
        , com.zalvotra.databinding.ToolbarLayoutBinding toolbar
        , android.widget.RadioButton radioYes
        , android.widget.RadioButton radioNo
    ) {
        // The order here is the superclass's: actionText comes first, toolbar last, and radioNo
        // before radioYes. A mix-up between two CustomTextView arguments would compile and bind
        // the wrong view.
        super(_bindingComponent, _root, _localFieldCount, actionText, buttonLayout, divider, footerLayout, footerText, inputLabel, inputText, infoText, infoLayout, radioGroup, inputLayout, radioNo, radioYes, subtitleText, titleText, toolbar);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.infoLayout = infoLayout;
        this.infoText = infoText;
        this.inputText = inputText;
        this.inputLabel = inputLabel;
        this.inputLayout = inputLayout;
        this.radioGroup = radioGroup;
        this.actionText = actionText;
        this.buttonLayout = buttonLayout;
        this.divider = divider;
        this.footerText = footerText;
        this.footerLayout = footerLayout;
        // The included toolbar is kept as its binding object, not as a View, so its own views are
        // reached through it.
        this.toolbar = toolbar;
        this.radioYes = radioYes;
        this.radioNo = radioNo;
    }
}
