/*
 * Holds direct references to the views of an account or wallet form layout, so calling code can
 * reach them without lookups. A concrete subclass finds the views and passes them to the protected
 * constructor. The constructor stores each view under one of the documented names, and many of
 * them under a second name as well. Both names point at the same view object, so a change made
 * through either name shows on the same widget.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.zalvotra.view.custom.CustomEdittext;
import com.zalvotra.view.custom.CustomTextView;

/**
 * Abstract: it binds no data itself and only keeps views, so executeBindings and dirty tracking
 * are left to the subclass.
 */
public abstract class AccountFormBinding2 extends ViewDataBinding {
    @NonNull
    public final RadioButton radioOther;
    @NonNull
    public final RecyclerView bankList;
    @NonNull
    public final CustomTextView actionText;
    @NonNull
    public final CustomEdittext amountEdit;
    @NonNull
    public final TextInputLayout amountLayout;
    @NonNull
    public final CustomTextView errorText;
    @NonNull
    public final CustomTextView footerText;
    @Nullable
    public final RelativeLayout formLayout;
    @Nullable
    public final View divider;
    @Nullable
    public final LinearLayout detailsLayout;
    @Nullable
    public final View separator;
    @NonNull
    public final CustomTextView helperText;
    @Nullable
    public final CustomTextView subtitleText;
    @NonNull
    public final ToolbarLayoutBinding toolbarLayout;
    @Nullable
    public final CustomTextView titleText;
    @NonNull
    public final CustomTextView infoText;
    @NonNull
    public final RadioButton radioSbac;
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * Second name set with no nullability annotations. Each of these fields holds an object the
     * first set also stores: for example amountText is errorText, walletName is infoText and
     * toolbar is toolbarLayout, so each pair is one object.
     */
    public final RadioButton accountRadio;
    public final RecyclerView accountList;
    public final CustomTextView amountLabel;
    public final CustomEdittext amountInput;
    public final View amountDivider;
    public final CustomTextView amountText;
    public final CustomTextView walletBalance;
    public final RelativeLayout sliderThumb;
    public final View sliderEnd;
    public final LinearLayout loadingView;
    public final ToolbarLayoutBinding toolbar;
    public final CustomTextView walletMobileNumber;
    public final CustomTextView walletName;
    public final RadioButton walletRadio;
    public final LinearLayout walletLayout;

    protected AccountFormBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton radioOther
        , RecyclerView bankList
        , CustomTextView actionText
        , CustomEdittext amountEdit
        , TextInputLayout amountLayout
        , CustomTextView errorText
        , CustomTextView footerText
        , RelativeLayout formLayout
        , View divider
        , ImageView imageView7
        , LinearLayout detailsLayout
        , LinearLayout optionsLayout
        , View separator
        , CustomTextView helperText
        , CustomTextView labelText
        , CustomTextView subtitleText
        , LinearLayout titleLayout
        , ToolbarLayoutBinding toolbarLayout
        , CustomTextView titleText
        , CustomTextView infoText
        , RadioButton radioSbac
        , LinearLayout contentLayout) {
        // Hands the binding component, root view and count of observed local fields to
        // ViewDataBinding before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        // Aliases are assigned first and primary names second. The order does not matter because
        // each pair receives the same argument, but both must be set since every field is final.
        this.accountRadio = radioOther;
        this.accountList = bankList;
        this.amountLabel = actionText;
        this.amountInput = amountEdit;
        this.amountDivider = separator;
        this.amountText = errorText;
        this.walletBalance = footerText;
        this.sliderThumb = formLayout;
        this.sliderEnd = divider;
        this.loadingView = detailsLayout;
        this.toolbar = toolbarLayout;
        this.walletMobileNumber = helperText;
        this.walletName = infoText;
        this.walletRadio = radioSbac;
        this.walletLayout = contentLayout;
        this.radioOther = radioOther;
        this.bankList = bankList;
        this.actionText = actionText;
        this.amountEdit = amountEdit;
        this.amountLayout = amountLayout;
        this.errorText = errorText;
        this.footerText = footerText;
        this.formLayout = formLayout;
        this.divider = divider;
        this.detailsLayout = detailsLayout;
        this.separator = separator;
        this.helperText = helperText;
        this.subtitleText = subtitleText;
        this.toolbarLayout = toolbarLayout;
        this.titleText = titleText;
        this.infoText = infoText;
        this.radioSbac = radioSbac;
        this.contentLayout = contentLayout;
    }
}
