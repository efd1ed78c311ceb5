package com.syvino.library.payment.view.activity;

import com.zalvotra.R;

/**
 * Colour resource ids of the payment widgets, taken from the app's resources.
 */
public class ColorIds {
    public static final int colorWhiteLight = R.color.colorWhiteLight;
}
