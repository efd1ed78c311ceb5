/*
 * Exposes the views of the add-card dialog as final references. They cover bank selection, two
 * type buttons, the card number and name inputs, a card type radio group with two radios, and the
 * add and cancel actions. A concrete subclass finds each view and passes them to the protected
 * constructor. The constructor stores them once, after ViewDataBinding is set up with the root.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CustomEdittext;
import com.zalvotra.view.custom.CustomTextView;

/**
 * Add-card dialog: card type chooser, bank picker, card number and name, own-card radios, add and cancel buttons.
 */
public abstract class AddCardBase extends ViewDataBinding {
    public final CustomTextView selectBankButton;
    public final LinearLayout otherBankLayout;
    public final CustomTextView addButton;
    public final CustomTextView cancelButton;
    public final CustomTextView otherTypeButton;
    /**
     * A FrameLayout, unlike otherTypeButton beside it, which is a text view; click handling for
     * this choice attaches to the frame.
     */
    public final FrameLayout sbacTypeButton;
    public final CustomEdittext cardNumberInput;
    public final CustomEdittext cardNameInput;
    public final LinearLayout accountTypeLayout;
    public final LinearLayout inputLayout;
    public final RadioButton typeZeroRadio;
    public final RadioGroup cardTypeGroup;
    public final LinearLayout sbacLayout;
    public final CustomTextView bankNameText;
    public final RadioButton typeOneRadio;

    /**
     * Positional arguments: typeZeroRadio comes before cardTypeGroup and typeOneRadio comes last,
     * so the two radios are not adjacent. Several parameters share a type, so a misordered call
     * still compiles but binds the wrong view.
     */
    protected AddCardBase(Object bindingComponent, View root, int localFieldCount, CustomTextView selectBankButton, LinearLayout otherBankLayout, CustomTextView addButton, CustomTextView cancelButton, CustomTextView otherTypeButton, FrameLayout sbacTypeButton, CustomEdittext cardNumberInput, CustomEdittext cardNameInput, LinearLayout accountTypeLayout, LinearLayout inputLayout, RadioButton typeZeroRadio, RadioGroup cardTypeGroup, LinearLayout sbacLayout, CustomTextView bankNameText, RadioButton typeOneRadio) {
        super(bindingComponent, root, localFieldCount);
        this.selectBankButton = selectBankButton;
        this.otherBankLayout = otherBankLayout;
        this.addButton = addButton;
        this.cancelButton = cancelButton;
        this.otherTypeButton = otherTypeButton;
        this.sbacTypeButton = sbacTypeButton;
        this.cardNumberInput = cardNumberInput;
        this.cardNameInput = cardNameInput;
        this.accountTypeLayout = accountTypeLayout;
        this.inputLayout = inputLayout;
        this.typeZeroRadio = typeZeroRadio;
        this.cardTypeGroup = cardTypeGroup;
        this.sbacLayout = sbacLayout;
        this.bankNameText = bankNameText;
        this.typeOneRadio = typeOneRadio;
    }
}
