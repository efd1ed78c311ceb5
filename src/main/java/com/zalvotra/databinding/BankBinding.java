/*
 * Exposes the views of a card list row and a slot for its CardListResponse.Bank; a subclass
 * supplies the views through the constructor and implements setBank to take the data.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.model.response.CardListResponse;
import com.zalvotra.view.custom.CustomTextView;

/**
 * Card list row without a background: bank logo, card number, arrow and the card row.
 */
public abstract class BankBinding extends ViewDataBinding {
    public final ImageView arrowIcon;
    public final LinearLayout bankCardLayout;
    public final LinearLayout bankLayout;
    public final ImageView bankLogo;
    public final CustomTextView bankNumberText;
    public final LinearLayout rowLayout;
    /**
     * Row data for subclasses; Java leaves it null until something assigns it, so code reading it
     * before setBank must handle null.
     */
    protected CardListResponse.Bank bank;

    protected BankBinding(Object bindingComponent, View root, int localFieldCount, ImageView arrowIcon, LinearLayout bankCardLayout, LinearLayout bankLayout, ImageView bankLogo, CustomTextView bankNumberText, LinearLayout rowLayout) {
        super(bindingComponent, root, localFieldCount);
        this.arrowIcon = arrowIcon;
        this.bankCardLayout = bankCardLayout;
        this.bankLayout = bankLayout;
        this.bankLogo = bankLogo;
        this.bankNumberText = bankNumberText;
        this.rowLayout = rowLayout;
    }

    /**
     * Abstract; the subclass decides how the given bank reaches the views.
     */
    public abstract void setBank(CardListResponse.Bank bank);
}
