/*
 * Holds the views of an account summary screen plus two bindable values, the primary account and
 * the wallet information, which subclasses supply through setAccount and setWallet. A subclass
 * calls the protected constructor once. The constructor keeps only some of its arguments and
 * stores several of them under two or three field names each. The ImageView, ImageButton and
 * progress arguments that aren't assigned can't be reached from this class.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.zalvotra.model.response.AccountInformationResponse;
import com.zalvotra.view.custom.CircleImageView;
import com.zalvotra.view.custom.CircularProgressBar;
import com.zalvotra.view.custom.CustomTextView;

public abstract class AccountSummaryBinding extends ViewDataBinding {

  // variables

  protected AccountInformationResponse.PrimaryAccount mAccount;

  /**
   * Protected so the subclass implementing setWallet can store and read it; this class itself
   * never reads it or mAccount.
   */
  protected AccountInformationResponse.WalletInformation mWallet;

  // views

  public final CustomTextView titleText;

  public final LinearLayout headerLayout;

  public final ImageButton menuButton;

  public final CircleImageView profileImage;

  public final AccountInformationBinding accountHeader;

  public final RelativeLayout balanceLayout;

  public final CoordinatorLayout coordinatorLayout;

  public final FrameLayout fragmentContainer;

  public final CustomTextView subtitleText;

  public final LinearLayout walletLayout;

  public final LinearLayout accountLayout;

  public final Toolbar toolbar;

  public final CustomTextView nameText;

  public final CustomTextView numberText;

    /**
     * A second set of names for views already held above: txtWalletName, usernameInput and
     * titleText all hold the customTextView argument, and accountCard is the same binding as
     * accountHeader.
     */
    public final CustomTextView txtWalletName;
    public final CoordinatorLayout mainLayout;
    public final LinearLayout accountInfoLayout;
    public final AccountInformationBinding accountCard;
    public final CustomTextView greetingText;
    public final CustomTextView greetingDateText;
    public final CustomTextView notificationBadge;
    public final FrameLayout notificationButton;
    public final ImageButton refreshButton;
    public final LinearLayout serviceButton;
    public final LinearLayout shareButton;
    public final FrameLayout profileHintLayout;
    public final CustomTextView usernameInput;
  /**
   * Parameter order is the contract with subclasses. Several neighbouring parameters share a type,
   * for example customTextView4 through customTextView7, so a swapped argument still compiles.
   */
  protected AccountSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView customTextView, ImageButton imageButton, LinearLayout linearLayout,
      ImageView imageView, ImageView imageView1, ImageButton imageButton1,
      LinearLayout linearLayout1, ImageView imageView2, ImageView imageView3,
      CircleImageView circleImageView, AccountInformationBinding accountHeader,
      RelativeLayout relativeLayout, FrameLayout frameLayout,
      CoordinatorLayout coordinatorLayout, FrameLayout frameLayout1,
      CustomTextView subtitleText, ImageButton imageButton2, CustomTextView customTextView2,
      FrameLayout frameLayout2, LinearLayout walletLayout, CustomTextView customTextView3,
      CircularProgressBar progress, LinearLayout accountLayout, Toolbar toolbar,
      CustomTextView customTextView4, CustomTextView name, CustomTextView number,
      CustomTextView customTextView5, CustomTextView customTextView6,
      CustomTextView customTextView7) {
    super(_bindingComponent, _root, _localFieldCount);
        this.accountCard = accountHeader;
        // greetingText holds the number argument and greetingDateText holds name, so they match
        // numberText and nameText below.
        this.greetingText = number;
        this.greetingDateText = name;
        this.notificationBadge = subtitleText;
        // Same FrameLayout as fragmentContainer.
        this.notificationButton = frameLayout1;
        // Same ImageButton as menuButton.
        this.refreshButton = imageButton1;
        // serviceButton is headerLayout, and the next line makes shareButton the same view as
        // accountLayout.
        this.serviceButton = linearLayout;
        this.shareButton = accountLayout;
        this.profileHintLayout = frameLayout;
        this.usernameInput = customTextView;
        this.txtWalletName = customTextView;
        this.mainLayout = coordinatorLayout;
        this.accountInfoLayout = walletLayout;
    this.titleText = customTextView;
    this.headerLayout = linearLayout;
    this.menuButton = imageButton1;
    this.profileImage = circleImageView;
    this.accountHeader = accountHeader;
    this.balanceLayout = relativeLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.fragmentContainer = frameLayout1;
    this.subtitleText = subtitleText;
    this.walletLayout = walletLayout;
    this.accountLayout = accountLayout;
    this.toolbar = toolbar;
    this.nameText = name;
    this.numberText = number;
  }

  /**
   * Abstract, so how the account value reaches the views is decided by the subclass.
   */
  public abstract void setAccount(AccountInformationResponse.PrimaryAccount account);

  /**
   * Wallet counterpart of setAccount; what a null argument does is left to the implementing
   * subclass.
   */
  public abstract void setWallet(AccountInformationResponse.WalletInformation wallet);
}
