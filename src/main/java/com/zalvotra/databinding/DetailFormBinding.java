/*
 * Holds references to the views of a detail form: title and status labels, amount and code input
 * fields, a radio group with its buttons, an item RecyclerView, a progress bar, several container
 * layouts and an included toolbar binding. It has no bindable variables; its constructor only
 * copies arguments into public final fields. Several fields take arguments with different names,
 * and some views are stored under two field names. Argument order, not the field names, decides
 * which view each field refers to.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotra.view.custom.CustomEdittext;
import com.zalvotra.view.custom.CustomTextView;

public abstract class DetailFormBinding extends ViewDataBinding {


    @NonNull
    public final CustomEdittext amountField;

    @NonNull
    public final CustomTextView balanceLabel;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final CustomTextView totalLabel;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final LinearLayout extraLayout;
    @NonNull
    public final LinearLayout choiceLayout;

    /**
     * Same object as toolbar; the constructor assigns both from the footerInclude argument.
     */
    @NonNull
    public final ToolbarLayoutBinding footerInclude;
    /**
     * Holds the accountField argument.
     */
    @NonNull
    public final CustomEdittext codeField;
    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final ImageView helpIcon;

    @NonNull
    public final LinearLayout detailsLayout;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final LinearLayout summaryLayout;
    @NonNull
    public final LinearLayout footerLayout;
    /**
     * Holds the status argument.
     */
    @NonNull
    public final CustomTextView statusLabel;
    @NonNull
    public final CustomTextView errorLabel;
    @NonNull
    public final CustomTextView feeLabel;
    /**
     * Holds the paymentGroup argument.
     */
    @NonNull
    public final RadioGroup choiceGroup;
    @NonNull
    public final CustomTextView hintLabel;

    @NonNull
    public final CustomTextView expiryLabel;
    @NonNull
    public final LinearLayout optionsLayout;
    /**
     * Holds the radioOne argument.
     */
    @NonNull
    public final RadioButton primaryRadio;
    @NonNull
    public final CustomTextView subtitleLabel;
    /**
     * Holds the outstandingBalance argument.
     */
    @NonNull
    public final CustomTextView dateLabel;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final RadioButton secondaryRadio;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final CustomTextView noteLabel;
    /**
     * Holds the accountLabel argument.
     */
    @NonNull
    public final CustomTextView codeLabel;
    @NonNull
    public final CustomTextView titleLabel;
    /**
     * Alias of footerInclude, assigned from the same argument.
     */
    public final ToolbarLayoutBinding toolbar;
    /**
     * Same ImageView as logoImage; both fields are assigned from the logoImage argument.
     */
    public final ImageView otherOptionIcon;

    /**
     * Many parameters share a type, so swapping two of them still compiles but points fields at
     * different views; keep the parameter order in step with every caller.
     */
    protected DetailFormBinding(Object _bindingComponent, View _root, int _localFieldCount,

                                CustomTextView titleLabel, CustomTextView subtitleLabel,
                                CustomEdittext amountField, CustomTextView feeLabel,
                                CustomTextView balanceLabel, RadioButton radioOne,
                                ImageView logoImage, CustomTextView status,
                                LinearLayout detailsLayout, ImageView arrowIcon,
                                CustomTextView hintLabel, LinearLayout optionsLayout,
                                CustomTextView totalLabel, RecyclerView itemList,
                                LinearLayout summaryLayout, LinearLayout footerLayout,
                                CustomTextView noteLabel, ImageView helpIcon,
                                LinearLayout choiceLayout, RadioGroup paymentGroup,
                                ProgressBar loadingBar, RadioButton radioTwo,
                                RadioButton radioThree, CustomEdittext accountField,
                                CustomTextView accountLabel, LinearLayout actionLayout,
                                CustomTextView errorLabel,
                                ToolbarLayoutBinding footerInclude,
                                CustomTextView date, CustomTextView outstandingBalance,
                                LinearLayout layoutDateTime, CustomTextView label,
                                LinearLayout content, RadioButton cardType) {
        super(_bindingComponent, _root, _localFieldCount);
        // The aliases are plain assignments from arguments, so setting them before the main fields
        // has no effect on the result.
        this.otherOptionIcon = logoImage;
        this.toolbar = footerInclude;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.amountField = amountField;
        this.feeLabel = feeLabel;
        this.balanceLabel = balanceLabel;
        this.primaryRadio = radioOne;
        this.logoImage = logoImage;
        this.statusLabel = status;
        this.detailsLayout = detailsLayout;
        this.arrowIcon = arrowIcon;
        this.hintLabel = hintLabel;
        this.optionsLayout = optionsLayout;
        this.totalLabel = totalLabel;
        this.itemList = itemList;
        this.summaryLayout = summaryLayout;
        this.footerLayout = footerLayout;
        this.noteLabel = noteLabel;
        this.helpIcon = helpIcon;
        this.choiceLayout = choiceLayout;
        this.choiceGroup = paymentGroup;
        this.loadingBar = loadingBar;
        this.codeField = accountField;
        this.codeLabel = accountLabel;
        this.actionLayout = actionLayout;

        this.footerInclude = footerInclude;
        // From here on, fields take differently named arguments. The errorLabel field holds
        // date, bottomLayout holds layoutDateTime, expiryLabel holds label,
        // extraLayout holds content, and secondaryRadio holds cardType.
        this.dateLabel = outstandingBalance;
        this.errorLabel = date;
        this.bottomLayout = layoutDateTime;
        this.expiryLabel = label;
        this.extraLayout = content;
        this.secondaryRadio = cardType;
    }
}
