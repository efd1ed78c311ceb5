/*
 * Declares the view references and the bindable bank field for a card list item layout. The
 * constructor receives the card's image and text views but keeps only the card-name label and the
 * parent RelativeLayout. A subclass sets bank and copies its card name into the label.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalvotra.model.response.CardListResponse;
import com.syvino.library.payment.view.custom.CardNumberFontTextView;
import com.zalvotra.view.custom.CustomTextView;

public abstract class CardItemBinding4 extends ViewDataBinding {


    @NonNull
    public final CustomTextView cardNameLabel;
    @NonNull
    public final RelativeLayout cardContainer;
    /**
     * When null, the subclass writes a null card name into the label.
     */
    @Bindable
    protected CardListResponse.Bank bank;

    protected CardItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView cardChip, CustomTextView cardNameLabel,
                               CardNumberFontTextView cardNumber, ImageView cardTypeIcon,
                               ImageView isVerified, ImageView ivBackground,
                               RelativeLayout layoutFullCard, RelativeLayout parent,
                               ImageView typeIcon) {
        super(_bindingComponent, _root, _localFieldCount);

        this.cardNameLabel = cardNameLabel;
        this.cardContainer = parent;
    }
}
