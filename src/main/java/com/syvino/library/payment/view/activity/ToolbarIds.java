/*
 * Copies view ids from the app's R class into constants in this package; the values follow R, so
 * an id that is renamed in a layout must be renamed here too.
 */
package com.syvino.library.payment.view.activity;

import com.zalvotra.R;

/**
 * View ids of the payment widget layouts, taken from the app's resources.
 */
public class ToolbarIds {
    public static final int bankLogo = R.id.bankLogo;
    public static final int bankName = R.id.bankName;
    public static final int cardNumber = R.id.cardNumber;
    public static final int cardOwnerName = R.id.cardOwnerName;
    public static final int cardTypeIcon = R.id.cardTypeIcon;
    public static final int cardView = R.id.cardView;
    public static final int delete_card = R.id.delete_card;
    public static final int mainContentArea = R.id.mainContentArea;
    public static final int selectedContentArea = R.id.selectedContentArea;
}
