/*
 * Binds one account row layout. The constructor takes the row's views and keeps the four text
 * views for name, number, balance and type. Supplying an account datum is left to a concrete
 * subclass through setAccount, while the locator, view and index go straight to ViewDataBinding.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.zalvotra.view.custom.CustomTextView;

public abstract class AccountItemBinding extends androidx.databinding.ViewDataBinding {

        protected com.zalvotra.model.response.PrimaryAccountListModel.Datum mAccount;

        public final CustomTextView nameText;

        public final CustomTextView numberText;

        public final CustomTextView balanceText;

        public final CustomTextView typeText;

    protected com.zalvotra.model.response.PrimaryAccountListModel.Datum account;
        protected AccountItemBinding(Object locator, View view, int index, CustomTextView headerText, LinearLayout rowLayout, CustomTextView nameText, CustomTextView numberText, CustomTextView balanceText, CustomTextView typeText) {
                super(locator, view, index);
                this.nameText = nameText;
                this.numberText = numberText;
                this.balanceText = balanceText;
                this.typeText = typeText;
            }
        /**
         * Abstract, so each concrete binding decides how the datum it receives reaches the four
         * text views.
         */
        public abstract void setAccount(com.zalvotra.model.response.PrimaryAccountListModel.Datum Account);
        }
