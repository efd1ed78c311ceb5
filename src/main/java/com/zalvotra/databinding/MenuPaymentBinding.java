/*
 * Gives typed access to the views of a payment menu layout without data binding. inflate builds
 * the view from fragment_menu_one, attaches it if asked and passes it to bind. bind looks up each
 * required view and either builds the holder or throws, naming the first view it could not find.
 * The holder keeps the root returned by getRoot and the looked-up views as final fields.
 */
package com.zalvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.zalvotra.R;
import com.zalvotra.view.custom.CustomTextView;

public final class MenuPaymentBinding {

    /**
     * The view bind was given, cast to LinearLayout; bind throws ClassCastException if the root is
     * of another type.
     */
    @NonNull
    private final LinearLayout rootLayout;

    // Views
    @NonNull
    public final LinearLayout airtimeLayout;

    @NonNull
    public final LinearLayout icBkashPaymentLayout;

    @NonNull
    public final LinearLayout menuPaymentLayout;

    @NonNull
    public final LinearLayout myAccountLayout;

    @NonNull
    public final LinearLayout myCardsLayout;

    @NonNull
    public final LinearLayout myWalletLayout;

    @NonNull
    public final ImageView swipeRightImage;

    public final LinearLayout icPaymentLayout;

    /**
     * Not checked by bind; it is looked up under the root in the constructor and stays null if no
     * view has that id.
     */
    public final LinearLayout bkashLayout;


    private MenuPaymentBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout airtimeLayout, @NonNull CustomTextView bkashText, @NonNull LinearLayout icBkashPaymentLayout, @NonNull LinearLayout icPaymentLayout, @NonNull LinearLayout menuPaymentLayout, @NonNull LinearLayout myAccountLayout, @NonNull LinearLayout myCardsLayout, @NonNull LinearLayout myWalletLayout, @NonNull ImageView swipeRightImage) {
        this.rootLayout = rootLayout;
        this.airtimeLayout = airtimeLayout;
        this.icBkashPaymentLayout = icBkashPaymentLayout;
        this.menuPaymentLayout = menuPaymentLayout;
        this.myAccountLayout = myAccountLayout;
        this.myCardsLayout = myCardsLayout;
        this.myWalletLayout = myWalletLayout;
        this.swipeRightImage = swipeRightImage;
        this.icPaymentLayout = icPaymentLayout;
        // Searched from the root down, so the view may sit anywhere in the tree.
        this.bkashLayout = rootLayout.findViewById(R.id.bkashLayout);
    }

    @NonNull
    public static MenuPaymentBinding bind(@NonNull View view) {
        // i holds the id of the view being looked up, so a failed lookup leaves that id for the
        // exception below. For example, if myCardsLayout is missing, i is R.id.myCardsLayout when
        // the chain falls through.
        int i = R.id.airtimeLayout;
        // Each lookup is nested inside the previous one's null check, so the search stops at the
        // first missing view.
        LinearLayout airtimeLayout = (LinearLayout) view.findViewById(R.id.airtimeLayout);
        if (airtimeLayout != null) {
            i = R.id.bkashText;
            CustomTextView bkashText = (CustomTextView) view.findViewById(R.id.bkashText);
            if (bkashText != null) {
                i = R.id.icBkashPaymentLayout;
                LinearLayout icBkashPaymentLayout = (LinearLayout) view.findViewById(R.id.icBkashPaymentLayout);
                if (icBkashPaymentLayout != null) {
                    i = R.id.icPaymentLayout;
                    LinearLayout icPaymentLayout = (LinearLayout) view.findViewById(R.id.icPaymentLayout);
                    if (icPaymentLayout != null) {
                        i = R.id.menuPayment;
                        LinearLayout menuPayment = (LinearLayout) view.findViewById(R.id.menuPayment);
                        if (menuPayment != null) {
                            i = R.id.myAccountLayout;
                            LinearLayout myAccountLayout = (LinearLayout) view.findViewById(R.id.myAccountLayout);
                            if (myAccountLayout != null) {
                                i = R.id.myCardsLayout;
                                LinearLayout myCardsLayout = (LinearLayout) view.findViewById(R.id.myCardsLayout);
                                if (myCardsLayout != null) {
                                    i = R.id.myWalletLayout;
                                    LinearLayout myWalletLayout = (LinearLayout) view.findViewById(R.id.myWalletLayout);
                                    if (myWalletLayout != null) {
                                        i = R.id.swipeRight;
                                        ImageView swipeRight = (ImageView) view.findViewById(R.id.swipeRight);
                                        if (swipeRight != null) {
                                            // Reached only when all nine views were found; the
                                            // root itself is cast to LinearLayout here.
                                            return new MenuPaymentBinding((LinearLayout) view, airtimeLayout, bkashText, icBkashPaymentLayout, icPaymentLayout, menuPayment, myAccountLayout, myCardsLayout, myWalletLayout, swipeRight);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the stored id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static MenuPaymentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {

        // Inflated with attachToParent false so the call returns the layout's own root; that root
        // is added to parent here when asked, and bind always receives it.
        View root = inflater.inflate(R.layout.fragment_menu_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
