/*
 * Exposes a wallet pager layout: a view pager, a dots indicator, an included account summary
 * binding and a wrapper layout. Each is kept under a primary name, and the pager and indicator are
 * also kept under a second name. It declares model fields and an abstract setWallet that the
 * concrete binding implements.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotra.model.response.AccountInformationResponse;
import com.syvino.library.payment.view.custom.CustomViewPager;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public abstract class WalletPagerBinding extends ViewDataBinding {
    @Nullable
    public final RelativeLayout walletLayout;
    @Nullable
    public final CustomViewPager customViewPager;
    @NonNull
    public final AccountSummaryBinding walletCard;

    /**
     * Protected model slots for the concrete binding; this class declares them but never assigns
     * them.
     */
    protected AccountInformationResponse.PrimaryAccount primaryAccount;
    protected AccountInformationResponse.WalletInformation wallet;
    @NonNull
    public final WormDotsIndicator wormDotsIndicator2;

    public final WormDotsIndicator walletIndicator;
    public final CustomViewPager walletViewPager;
    protected AccountInformationResponse.PrimaryAccount account;
    protected WalletPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout walletLayout
        , CustomViewPager customViewPager
        , AccountSummaryBinding walletCard
        , View view_div_onHand
        , WormDotsIndicator wormDotsIndicator2) {
        super(_bindingComponent, _root, _localFieldCount);
        // walletIndicator and walletViewPager are the same objects as wormDotsIndicator2 and
        // customViewPager, so walletViewPager may be null just like customViewPager.
        this.walletIndicator = wormDotsIndicator2;
        this.walletViewPager = customViewPager;
        this.walletLayout = walletLayout;
        this.customViewPager = customViewPager;
        this.walletCard = walletCard;
        this.wormDotsIndicator2 = wormDotsIndicator2;
    }

    public abstract void setWallet(@Nullable AccountInformationResponse.WalletInformation wallet);
}
