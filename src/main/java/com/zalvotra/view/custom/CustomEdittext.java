package com.zalvotra.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.zalvotra.model.util.CardNumberFormat;
import com.zalvotra.model.util.TextDrawable;

/**
 * Edit text that can show a fixed prefix (such as "+88 " before a mobile number) and can group
 * a card number into blocks while it is typed.
 */
public class CustomEdittext extends AppCompatEditText {

    public CustomEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Draws the prefix at the start of the field, outside the text, so getText() never holds it.
     */
    public void setPrefix(String prefix) {
        setCompoundDrawablesWithIntrinsicBounds(new TextDrawable(prefix, getContext()), null, null, null);
        setCompoundDrawablePadding((int) getPaint().measureText(prefix));
    }

    /**
     * With true, the typed digits are spaced as a card number (see CardNumberFormat).
     */
    public void isInputTypeCard(boolean isCard) {
        if (isCard) {
            addTextChangedListener(new CardNumberFormat(this));
        }
    }
}
