package com.zalvotra.view.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view drawn in the app's font, the fonts/customfont/font-normal.ttf asset.
 */
public class CustomTextView extends AppCompatTextView {

    // Read from the assets once and shared by every instance.
    private static Typeface font;

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (font == null) {
            font = Typeface.createFromAsset(context.getAssets(), "fonts/customfont/font-normal.ttf");
        }
        setTypeface(font);
    }
}
