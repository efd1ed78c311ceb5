/*
 * Exposes the views of a rating dialog: the star rating bar, the review text field, the continue
 * button and the close image. A subclass finds them in the inflated layout and hands them to the
 * protected constructor, which only stores them.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CustomEdittext;
import com.zalvotra.view.custom.CustomTextView;

public abstract class BaseRatingDialogBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView continueBtn;
    @NonNull
    public final ImageView crossBtn;
    @NonNull
    public final AppCompatRatingBar rating;
    @NonNull
    public final CustomEdittext reviewMessage;

    protected BaseRatingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTextView continueBtn
        , ImageView crossBtn
        , AppCompatRatingBar rating
        , CustomEdittext reviewMessage
    ) {
        // The local field count goes to ViewDataBinding; RatingDialogBinding passes 0 because it
        // observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.continueBtn = continueBtn;
        this.crossBtn = crossBtn;
        this.rating = rating;
        this.reviewMessage = reviewMessage;
    }
}
