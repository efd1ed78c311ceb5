/*
 * Holds the views of a form with one text input, three text views, a spinner and an included
 * toolbar. Each is copied once into a final field after ViewDataBinding's constructor has run.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.Spinner;

import com.zalvotra.view.custom.CustomEdittext;
import com.zalvotra.view.custom.CustomTextView;

public abstract class SpinnerFormBinding2 extends androidx.databinding.ViewDataBinding {

        public final CustomEdittext inputEdit;

        public final CustomTextView labelText;

        public final CustomTextView subLabelText;

        public final CustomTextView hintText;

        public final Spinner spinner;

        public final com.zalvotra.databinding.ToolbarLayoutBinding toolbarInclude;

    /**
     * Same toolbar binding as toolbarInclude and assigned first from the same argument, so the two
     * can be used interchangeably.
     */
    public final ToolbarLayoutBinding toolbar;
        protected SpinnerFormBinding2(Object locator, View view, int index, CustomEdittext inputEdit, CustomTextView labelText, CustomTextView subLabelText, CustomTextView hintText, Spinner spinner, ToolbarLayoutBinding toolbarInclude) {
                super(locator, view, index);
        this.toolbar = toolbarInclude;
                this.inputEdit = inputEdit;
                this.labelText = labelText;
                this.subLabelText = subLabelText;
                this.hintText = hintText;
                this.spinner = spinner;
                this.toolbarInclude = toolbarInclude;
            }
        }
