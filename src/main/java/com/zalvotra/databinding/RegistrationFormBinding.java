/*
 * Holds the views of a form: text inputs for name, address, phone, email, password and
 * confirmation, their labels, a terms checkbox, an avatar image with its label, and error, submit,
 * hint and footer texts. Each constructor argument is copied to the final field of the same name
 * after ViewDataBinding is set up, so the fields never change for the binding's lifetime.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zalvotra.view.custom.CustomEdittext;
import com.zalvotra.view.custom.CustomTextView;

public abstract class RegistrationFormBinding extends androidx.databinding.ViewDataBinding {

        /**
         * Whatever LinearLayout the caller passes; the bound root is the view argument held by
         * ViewDataBinding.
         */
        public final LinearLayout rootLayout;

        public final CheckBox termsCheckBox;

        public final CustomEdittext nameInput;

        public final CustomTextView nameLabel;

        public final LinearLayout addressLayout;

        public final CustomEdittext addressInput;

        public final CustomTextView addressLabel;

        public final CustomEdittext phoneInput;

        public final ImageView avatarImage;

        public final CustomTextView avatarLabel;

        public final CustomEdittext emailInput;

        public final CustomEdittext passwordInput;

        public final CustomEdittext confirmInput;

        public final CustomTextView errorText;

        public final CustomTextView submitLabel;

        public final CustomTextView hintText;

        public final CustomTextView footerText;

        /**
         * The seventeen view arguments follow the field order exactly, so a caller must supply
         * them in this order.
         */
        protected RegistrationFormBinding(Object locator, View view, int index, LinearLayout rootLayout, CheckBox termsCheckBox, CustomEdittext nameInput, CustomTextView nameLabel, LinearLayout addressLayout, CustomEdittext addressInput, CustomTextView addressLabel, CustomEdittext phoneInput, ImageView avatarImage, CustomTextView avatarLabel, CustomEdittext emailInput, CustomEdittext passwordInput, CustomEdittext confirmInput, CustomTextView errorText, CustomTextView submitLabel, CustomTextView hintText, CustomTextView footerText) {
                super(locator, view, index);
                this.rootLayout = rootLayout;
                this.termsCheckBox = termsCheckBox;
                this.nameInput = nameInput;
                this.nameLabel = nameLabel;
                this.addressLayout = addressLayout;
                this.addressInput = addressInput;
                this.addressLabel = addressLabel;
                this.phoneInput = phoneInput;
                this.avatarImage = avatarImage;
                this.avatarLabel = avatarLabel;
                this.emailInput = emailInput;
                this.passwordInput = passwordInput;
                this.confirmInput = confirmInput;
                this.errorText = errorText;
                this.submitLabel = submitLabel;
                this.hintText = hintText;
                this.footerText = footerText;
            }
        }
