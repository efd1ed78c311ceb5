/*
 * Abstract base for a rating and review item binding. It holds public final references to the
 * item's text views, rating bar, images, layouts and separator, so callers can reach them
 * directly. A subclass passes the views found in its layout together with the local field count,
 * and the constructor stores every one; no binding logic lives here.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CustomTextView;

public abstract class RatingReviewBinding extends ViewDataBinding {
    public final CustomTextView commentText;
    public final LinearLayout commentLayout;
    public final CustomTextView countText;
    public final CustomTextView dateText;
    public final LinearLayout detailsLayout;
    public final CustomTextView footerText;
    public final AppCompatRatingBar ratingBar;
    public final LinearLayout ratingLayout;
    public final CustomTextView ratingText;
    public final CustomTextView title;
    public final ImageView icon;
    public final CustomTextView name;
    public final CustomTextView priceText;
    public final LinearLayout reviewLayout;
    public final View separator;
    public final CustomTextView statusText;
    public final ImageView photo;
    public final ImageView thumbnail;

    /**
     * Parameter order differs from field order, and many neighbouring parameters are
     * CustomTextView, ImageView or LinearLayout. Swapped arguments of one type still compile but
     * land in the wrong fields, so callers must follow this order exactly.
     */
    protected RatingReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon, CustomTextView title, LinearLayout ratingLayout,
            LinearLayout reviewLayout, LinearLayout commentLayout, ImageView photo, CustomTextView name,
            View separator, LinearLayout detailsLayout, CustomTextView dateText, CustomTextView commentText,
            AppCompatRatingBar ratingBar, CustomTextView countText, ImageView thumbnail, CustomTextView statusText,
            CustomTextView priceText, CustomTextView ratingText, CustomTextView footerText) {
        // Passes the root and the local field count to ViewDataBinding before the view fields are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.commentText = commentText;
        this.commentLayout = commentLayout;
        this.countText = countText;
        this.dateText = dateText;
        this.detailsLayout = detailsLayout;
        this.footerText = footerText;
        this.ratingBar = ratingBar;
        this.ratingLayout = ratingLayout;
        this.ratingText = ratingText;
        this.title = title;
        this.icon = icon;
        this.name = name;
        this.priceText = priceText;
        this.reviewLayout = reviewLayout;
        this.separator = separator;
        this.statusText = statusText;
        this.photo = photo;
        this.thumbnail = thumbnail;
    }
}
