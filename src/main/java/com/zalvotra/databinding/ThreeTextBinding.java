/*
 * Abstract base exposing three CustomTextViews under two names each, so either name of a pair
 * reaches the same view. dateTime and dateTimeText hold the first text argument, message and
 * messageText the second, and title and titleText the third.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CustomTextView;

public abstract class ThreeTextBinding extends ViewDataBinding {
    public final CustomTextView dateTime;
    public final CustomTextView message;
    public final CustomTextView title;
    public final CustomTextView dateTimeText;
    public final CustomTextView messageText;
    public final CustomTextView titleText;

    protected ThreeTextBinding(Object obj, View view, int i, CustomTextView customTextView, LinearLayout linearLayout, CustomTextView customTextView2, CustomTextView customTextView3) {
        super(obj, view, i);
        this.dateTimeText = customTextView;
        this.messageText = customTextView2;
        this.titleText = customTextView3;
        this.dateTime = customTextView;
        this.message = customTextView2;
        this.title = customTextView3;
    }
}
