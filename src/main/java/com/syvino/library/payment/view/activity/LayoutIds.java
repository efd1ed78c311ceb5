package com.syvino.library.payment.view.activity;

import com.zalvotra.R;

/**
 * Layout resource ids of the payment widgets, taken from the app's resources.
 */
public class LayoutIds {
    public static final int adapter_card_layout = R.layout.adapter_card_layout;
    public static final int ssl_commerz_bank_adapter = R.layout.ssl_commerz_bank_adapter;
}
