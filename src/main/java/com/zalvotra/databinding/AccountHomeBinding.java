/*
 * Holds typed references to views of the account home layout so callers reach them without lookups
 * by id. A subclass passes a long list of views and included bindings to the constructor. The
 * constructor hands the binding component, root and local field count to ViewDataBinding first. It
 * then keeps the balance and name texts, the cards layout, the included header binding and the
 * included toolbar binding as final fields. The header and toolbar references can be null, so code
 * using them must check first.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AccountHomeBinding extends ViewDataBinding {

    public final com.zalvotra.view.custom.CustomTextView balanceText;

    public final com.zalvotra.view.custom.CustomTextView nameText;

    /**
     * Null is allowed here, so any caller must test it before touching the header's views.
     */
    @Nullable
    public final com.zalvotra.databinding.AccountInformationBinding headerLayout;

    public final android.widget.LinearLayout cardsLayout;

    @Nullable
    public final com.zalvotra.databinding.ToolbarLayoutBinding toolbar;

    /**
     * The class declares these account and wallet model references but never assigns them, so a
     * subclass is the only place they can be set.
     */
    protected com.zalvotra.model.response.AccountInformationResponse.PrimaryAccount mPrimaryAccount;

    protected com.zalvotra.model.response.AccountInformationResponse.WalletInformation mWalletInformation;
    public final android.widget.LinearLayout rootLayout;
    protected com.zalvotra.model.response.AccountInformationResponse.PrimaryAccount primaryAccount;
    protected com.zalvotra.model.response.AccountInformationResponse.WalletInformation walletInformation;

    protected AccountHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zalvotra.view.custom.CustomTextView balanceText
        , android.widget.ImageButton primaryCard
        , android.widget.ImageView primaryCardBg
        , android.widget.ImageButton addCard
        , com.zalvotra.view.custom.CustomTextView nameText
        , com.zalvotra.view.custom.CustomTextView nameText1
        , com.zalvotra.view.custom.CircleImageView profilePic
        , com.zalvotra.databinding.AccountInformationBinding headerLayout
        , android.widget.RelativeLayout rlBusSeatPlan
        , android.widget.FrameLayout editProfile
        , android.widget.RelativeLayout onlineStatus
        , android.widget.ImageView openchat
        , android.widget.LinearLayout resend
        , android.widget.LinearLayout cardsLayout
        , com.syvino.library.payment.view.custom.CustomViewPager cardsLayoutConnectyCube
        , android.widget.ImageButton copyWallet
        , com.zalvotra.view.custom.CustomTextView dialed
        , android.widget.FrameLayout btn
        , com.zalvotra.view.custom.CustomTextView btnText
        , com.zalvotra.view.custom.CircularProgressBar btnPb
        , android.widget.ImageView btnIv
        , com.syvino.library.payment.view.custom.CustomViewPager viewpager
        , com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator pagerIndicator
        , android.widget.RelativeLayout buttonLayout
        , com.zalvotra.databinding.ToolbarLayoutBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = cardsLayout;
        this.balanceText = balanceText;
        this.nameText = nameText;
        // Stored exactly as passed, possibly null, which matches the @Nullable field.
        this.headerLayout = headerLayout;
        this.cardsLayout = cardsLayout;
        this.toolbar = toolbar;
    }

}
