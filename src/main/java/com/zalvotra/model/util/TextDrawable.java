/*
 * Draws one fixed string as a drawable, with color and text size taken from app resources at
 * construction. The Paint is built once and reused, so alpha and color-filter calls change it for
 * every later draw. The context is kept so draw can look up the baseline position on each call.
 */
package com.zalvotra.model.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.zalvotra.R;

public class TextDrawable extends Drawable {

    private final String text;
    private final Paint paint;
    private Context context;

    public TextDrawable(String text, Context context) {
        this.text = text;
        this.context = context;

        this.paint = new Paint();
        paint.setColor(context.getResources().getColor(R.color.edit_text_color));
        paint.setTextSize(context.getResources().getDimension(R.dimen.mobile_prefix));
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    public void draw(Canvas canvas) {
        // With left alignment, x is the text's left edge, 10 px left of the canvas origin, and y
        // is the baseline, so glyphs rise above it. The bounds are never read, so the text lands
        // at the same canvas position whatever bounds are set.
        canvas.drawText(text, -10,  context.getResources().getDimension(R.dimen.mobile_prefix_y_axis), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        // Translucent because only glyph pixels are painted and the rest stays transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
