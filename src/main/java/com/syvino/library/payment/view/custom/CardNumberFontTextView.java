/*
 * A text view that, whenever it is built from XML attributes, replaces its typeface with a font
 * file loaded from the app's assets.
 */
package com.syvino.library.payment.view.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CardNumberFontTextView extends AppCompatTextView {
            public CardNumberFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadCustomFont();
    }
    private void loadCustomFont() {
        // The path is resolved inside the assets folder, so the font file must be packaged there
        // under fonts/customfont.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(),"fonts/customfont/kredit-font.ttf");
        setTypeface(typeface);
    }
}
