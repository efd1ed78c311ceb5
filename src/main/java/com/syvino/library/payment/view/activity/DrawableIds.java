package com.syvino.library.payment.view.activity;

import com.zalvotra.R;

/**
 * Drawable resource ids of the payment widgets (card brand icons), taken from the app's resources.
 */
public class DrawableIds {
    public static final int visa_card = R.drawable.visa_card;
    public static final int master_card = R.drawable.master_card;
    public static final int amex_card = R.drawable.amex_card;
}
