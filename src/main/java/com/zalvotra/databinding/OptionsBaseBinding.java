/*
 * Extends LayoutOptionChooserModelOneBinding with a header, a body, a logo, a title and five
 * option rows. The constructor passes the same nine views, in the same order, to the parent
 * constructor. It also keeps them in this class's own final fields, so code typed as
 * OptionsBaseBinding reads them from here.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zalvotra.view.custom.CustomTextView;

public abstract class OptionsBaseBinding extends LayoutOptionChooserModelOneBinding {

        public final LinearLayout headerLayout;

        public final LinearLayout bodyLayout;

        public final ImageView logoImage;

        public final CustomTextView titleText;

        public final LinearLayout optionOneLayout;

        public final LinearLayout optionTwoLayout;

        public final LinearLayout optionThreeLayout;

        public final LinearLayout optionFourLayout;

        public final LinearLayout optionFiveLayout;

        protected OptionsBaseBinding(Object locator, View view, int index, LinearLayout headerLayout, LinearLayout bodyLayout, ImageView logoImage, CustomTextView titleText, LinearLayout optionOneLayout, LinearLayout optionTwoLayout, LinearLayout optionThreeLayout, LinearLayout optionFourLayout, LinearLayout optionFiveLayout) {
                // The parent receives the views before these fields are set, because the super
                // call must come first. Afterwards both hold the same view objects.
                super(locator, view, index, headerLayout, bodyLayout, logoImage, titleText, optionOneLayout, optionTwoLayout, optionThreeLayout, optionFourLayout, optionFiveLayout);
                this.headerLayout = headerLayout;
                this.bodyLayout = bodyLayout;
                this.logoImage = logoImage;
                this.titleText = titleText;
                this.optionOneLayout = optionOneLayout;
                this.optionTwoLayout = optionTwoLayout;
                this.optionThreeLayout = optionThreeLayout;
                this.optionFourLayout = optionFourLayout;
                this.optionFiveLayout = optionFiveLayout;
            }
        }
