/*
 * Looks up the views of a menu layout by id and keeps them in final fields, without data binding.
 * inflate creates the layout unattached, optionally adds it to the parent, and hands the root to
 * bind. bind checks each required id in a fixed order and throws on the first one it cannot find,
 * naming the missing resource. On success the root, which must be a LinearLayout, is returned
 * through getRoot.
 */
package com.zalvotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zalvotra.R;
import com.zalvotra.view.custom.CustomTextView;

public final class MenuTwoBinding {
    public final LinearLayout payBillsLayout;
    public final LinearLayout statementsLayout;
    public final ImageView swipeLeftIcon;
    public final LinearLayout withdrawFromBankLayout;
    private final LinearLayout rootLayout;

    private MenuTwoBinding(LinearLayout rootLayout,
                           LinearLayout airtimeLayout,
                           CustomTextView bkashText,
                           LinearLayout icBkashPaymentLayout,
                           LinearLayout icPaymentLayout,
                           LinearLayout payBillsLayout,
                           LinearLayout statementsLayout,
                           ImageView swipeLeftIcon,
                           LinearLayout withdrawFromBankLayout) {
        this.rootLayout = rootLayout;
        this.payBillsLayout = payBillsLayout;
        this.statementsLayout = statementsLayout;
        this.swipeLeftIcon = swipeLeftIcon;
        this.withdrawFromBankLayout = withdrawFromBankLayout;
    }

    public static MenuTwoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added afterwards; with attachToParent true, a null
        // parent makes addView throw.
        View root = inflater.inflate(R.layout.fragment_menu_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MenuTwoBinding bind(View view) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the missing
        // view's id, so only the error path below runs. The return inside the block is reached
        // only when all eight lookups succeed.
        missingId:
        {
            id = R.id.airtimeLayout;
            LinearLayout airtimeLayout = view.findViewById(id);
            if (airtimeLayout == null) {
                break missingId;
            }

            id = R.id.bkashText;
            CustomTextView bkashText = view.findViewById(id);
            if (bkashText == null) {
                break missingId;
            }

            id = R.id.icBkashPaymentLayout;
            LinearLayout icBkashPaymentLayout = view.findViewById(id);
            if (icBkashPaymentLayout == null) {
                break missingId;
            }

            id = R.id.icPaymentLayout;
            LinearLayout icPaymentLayout = view.findViewById(id);
            if (icPaymentLayout == null) {
                break missingId;
            }

            id = R.id.payBillsLayout;
            LinearLayout payBillsLayout = view.findViewById(id);
            if (payBillsLayout == null) {
                break missingId;
            }

            id = R.id.statements;
            LinearLayout statements = view.findViewById(id);
            if (statements == null) {
                break missingId;
            }

            id = R.id.swipeLeft;
            ImageView swipeLeft = view.findViewById(id);
            if (swipeLeft == null) {
                break missingId;
            }

            id = R.id.withdrawFromBank;
            LinearLayout withdrawFromBank = view.findViewById(id);
            if (withdrawFromBank == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a LinearLayout.
            return new MenuTwoBinding((LinearLayout) view, airtimeLayout, bkashText, icBkashPaymentLayout,
                    icPaymentLayout, payBillsLayout, statements, swipeLeft, withdrawFromBank);
        }
        // Turns the numeric id into its resource name; for example, a missing statements view is
        // reported by the name of R.id.statements.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public LinearLayout getRoot() {
        return rootLayout;
    }
}
