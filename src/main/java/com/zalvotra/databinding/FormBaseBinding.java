package com.zalvotra.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zalvotra.view.custom.CustomEdittext;
import com.zalvotra.view.custom.CustomTextView;

/**
 * Base for a form binding. A subclass passes in the views found in its layout, and these final
 * fields expose them to callers.
 */
public abstract class FormBaseBinding extends androidx.databinding.ViewDataBinding {

        public final CustomTextView labelText;

        public final CustomTextView valueText;

        public final ImageView icon;

        public final CustomEdittext inputField;

        public final CustomTextView hintText;

        protected FormBaseBinding(Object locator, View view, int index, CustomTextView labelText, CustomTextView valueText, ImageView icon, CustomTextView extraText, LinearLayout inputLayout, CustomEdittext inputField, CustomTextView hintText) {
                // index is the number of observed local fields, as given by the subclass.
                super(locator, view, index);
                this.labelText = labelText;
                this.valueText = valueText;
                this.icon = icon;
                this.inputField = inputField;
                this.hintText = hintText;
            }
        }
