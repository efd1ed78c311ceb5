/*
 * Holds the views of a form built around a radio group with an included toolbar. A title, two side
 * layouts, a subtitle, a caption and one radio button are assigned to final fields once
 * ViewDataBinding's constructor has run.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zalvotra.view.custom.CustomEdittext;
import com.zalvotra.view.custom.CustomTextView;

public abstract class RadioFormBinding extends androidx.databinding.ViewDataBinding {

        public final CustomTextView titleText;

        public final LinearLayout leftLayout;

        public final LinearLayout rightLayout;

        public final CustomTextView subtitleText;

        public final CustomTextView captionText;

        public final ToolbarLayoutBinding toolbarInclude;
        public final RadioButton radioButton;

    /**
     * Points to the same toolbar binding as toolbarInclude, so the two fields are interchangeable.
     */
    public final ToolbarLayoutBinding toolbar;
        protected RadioFormBinding(Object locator, View view, int index, CustomTextView titleText, LinearLayout leftLayout, LinearLayout rightLayout, CustomEdittext inputEdit, CustomTextView subtitleText, RadioGroup radioGroup, CustomTextView captionText, ToolbarLayoutBinding toolbarInclude, RadioButton radioButton, RadioButton otherRadioButton) {
                super(locator, view, index);
        // Each assignment copies a constructor argument, so assigning toolbar before the other
        // fields has no effect on the result.
        this.toolbar = toolbarInclude;
                this.titleText = titleText;
                this.leftLayout = leftLayout;
                this.rightLayout = rightLayout;
                this.subtitleText = subtitleText;
                this.captionText = captionText;
                this.toolbarInclude = toolbarInclude;
                this.radioButton = radioButton;
            }
        }
