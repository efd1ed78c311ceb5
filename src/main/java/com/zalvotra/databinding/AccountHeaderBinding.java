/*
 * Base binding for the header and menu. A subclass maps the inflated layout and passes sixteen
 * views to the protected constructor, which stores each in the public final field of the same
 * name.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CircleImageView;
import com.zalvotra.view.custom.CustomTextView;

/**
 * Drawer header and menu: photo, name and phone, and one row per destination.
 */
public abstract class AccountHeaderBinding extends ViewDataBinding {
    /**
     * Go by each field's declared type: titleText and subtitleText are LinearLayout, menuButton
     * and nameText are CustomTextView, and numberText is a CircleImageView.
     */
    public final ImageView cameraIcon;
    public final LinearLayout titleText;
    public final LinearLayout headerLayout;
    public final CustomTextView menuButton;
    public final LinearLayout profileImage;
    public final LinearLayout accountHeader;
    public final LinearLayout balanceLayout;
    public final LinearLayout coordinatorLayout;
    public final LinearLayout fragmentContainer;
    public final LinearLayout subtitleText;
    public final LinearLayout walletLayout;
    public final LinearLayout menuPayment;
    public final LinearLayout accountLayout;
    /**
     * Here toolbar is a LinearLayout of this layout, not an included ToolbarLayoutBinding as on
     * the other screens.
     */
    public final LinearLayout toolbar;
    public final CustomTextView nameText;
    public final CircleImageView numberText;

    /**
     * Twelve of the arguments are LinearLayout, so only their position tells them apart; inserting
     * or reordering one moves every later field onto a different view without a compile error.
     */
    protected AccountHeaderBinding(Object bindingComponent, View root, int localFieldCount, ImageView cameraIcon, LinearLayout titleText, LinearLayout headerLayout, CustomTextView menuButton, LinearLayout profileImage, LinearLayout accountHeader, LinearLayout balanceLayout, LinearLayout coordinatorLayout, LinearLayout fragmentContainer, LinearLayout subtitleText, LinearLayout walletLayout, LinearLayout menuPayment, LinearLayout accountLayout, LinearLayout toolbar, CustomTextView nameText, CircleImageView numberText) {
        super(bindingComponent, root, localFieldCount);
        this.cameraIcon = cameraIcon;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.menuButton = menuButton;
        this.profileImage = profileImage;
        this.accountHeader = accountHeader;
        this.balanceLayout = balanceLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.fragmentContainer = fragmentContainer;
        this.subtitleText = subtitleText;
        this.walletLayout = walletLayout;
        this.menuPayment = menuPayment;
        this.accountLayout = accountLayout;
        this.toolbar = toolbar;
        this.nameText = nameText;
        this.numberText = numberText;
    }
}
