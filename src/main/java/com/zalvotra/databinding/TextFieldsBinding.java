/*
 * Base binding class holding six text views. Each view passed to the constructor is stored twice:
 * once in a numbered field (text1 to text6) and once in a named field. amountText is the same view
 * as text1, cardNumberText as text2, fromDateText as text3, statusText as text4, toDateText as
 * text5 and updatedAtText as text6. A subclass maps its layout and passes the views in.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CustomTextView;

public abstract class TextFieldsBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView text1;
    @NonNull
    public final CustomTextView text2;
    @NonNull
    public final CustomTextView text3;
    @NonNull
    public final CustomTextView text4;
    @NonNull
    public final CustomTextView text5;
    @NonNull
    public final CustomTextView text6;

    /**
     * Each named field refers to the view object of the numbered field in the same position, so
     * writing through either name changes one and the same view.
     */
    public final CustomTextView amountText;
    public final CustomTextView cardNumberText;
    public final CustomTextView fromDateText;
    public final CustomTextView statusText;
    public final CustomTextView toDateText;
    public final CustomTextView updatedAtText;
    protected TextFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTextView text1
        , CustomTextView text2
        , CustomTextView text3
        , CustomTextView text4
        , CustomTextView text5
        , CustomTextView text6
    ) {
        // The base binding is set up before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Parameter order sets the pairing: for example, the first view passed in becomes both
        // amountText and text1.
        this.amountText = text1;
        this.cardNumberText = text2;
        this.fromDateText = text3;
        this.statusText = text4;
        this.toDateText = text5;
        this.updatedAtText = text6;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
    }

}
