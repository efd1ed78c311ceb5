/*
 * Holds the views of a form with radio options, text inputs, two lists, a progress bar and an
 * included toolbar. All views are fixed at construction, and two of them are kept under two field
 * names each.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvotra.view.custom.CustomEdittext;
import com.zalvotra.view.custom.CustomTextView;

public abstract class RadioListBinding extends androidx.databinding.ViewDataBinding {

        public final CustomTextView titleText;

        public final ImageView iconImage;

        public final CustomEdittext firstInput;

        public final CustomEdittext secondInput;

        public final LinearLayout contentLayout;

        public final CustomTextView subtitleText;

        /**
         * One of two RecyclerViews, with itemsList as the other. Each comes from its own
         * constructor argument.
         */
        public final RecyclerView optionsList;

        public final CustomTextView helperText;

        public final RecyclerView itemsList;

        public final ProgressBar progressBar;
        public final RadioButton radioButtonSecond;

        public final RadioGroup radioGroup;

        public final com.zalvotra.databinding.ToolbarLayoutBinding toolbarInclude;

    /**
     * Same object as toolbarInclude.
     */
    public final ToolbarLayoutBinding toolbar;
    /**
     * Holds the same ImageView as iconImage, set from the iconImage argument.
     */
    public final ImageView pickContactButton;
        protected RadioListBinding(Object locator, View view, int index, CustomTextView titleText, RadioButton firstOptionButton, RadioButton secondOptionButton, RadioButton thirdOptionButton, RadioButton fourthOptionButton, CustomTextView labelText, ImageView iconImage, CustomEdittext firstInput, CustomEdittext secondInput, LinearLayout contentLayout, CustomTextView subtitleText, RecyclerView optionsList, CustomTextView helperText, RecyclerView itemsList, ProgressBar progressBar, RadioButton radioButtonFirst, RadioButton radioButtonSecond, RadioGroup radioGroup, CustomTextView captionText, ToolbarLayoutBinding toolbarInclude) {
                super(locator, view, index);
        // The alias fields are filled from the same arguments that later fill iconImage and
        // toolbarInclude, so each pair always refers to one object.
        this.pickContactButton = iconImage;
        this.toolbar = toolbarInclude;
                this.titleText = titleText;
                this.iconImage = iconImage;
                this.firstInput = firstInput;
                this.secondInput = secondInput;
                this.contentLayout = contentLayout;
                this.subtitleText = subtitleText;
                this.optionsList = optionsList;
                this.helperText = helperText;
                this.itemsList = itemsList;
                this.progressBar = progressBar;
                this.radioButtonSecond = radioButtonSecond;
                this.radioGroup = radioGroup;
                this.toolbarInclude = toolbarInclude;
            }
        }
