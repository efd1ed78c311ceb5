/*
 * Base binding for a form with header text views, editable inputs, action button texts and PIN
 * digit boxes, all kept as public final fields. A subclass looks up the views in the inflated
 * layout and passes eleven of them to the constructor, which calls ViewDataBinding first and then
 * fills every field, so after construction the fields never change and callers can hold on to
 * them.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CustomEdittext;
import com.zalvotra.view.custom.CustomTextView;

public abstract class AbstractEditFormBinding extends ViewDataBinding {

    public final CustomTextView titleText;
    public final CustomTextView labelText;
    public final CustomTextView valueText;
    public final CustomTextView captionText;
    public final CustomTextView hintText;
    public final CustomEdittext nameInput;
    public final CustomEdittext mobileInput;
    public final CustomEdittext amountInput;
    public final CustomEdittext statusInput;
    public final CustomEdittext dateInput;
    public final CustomEdittext noteInput;
    public final CustomTextView clearButton;
    public final CustomTextView locationButton;
    public final CustomTextView bankServiceButton;
    public final CustomTextView nextButton;
    public final CustomEdittext pinDigit1;
    public final CustomEdittext pinDigit2;
    public final CustomEdittext pinDigit3;
    public final CustomEdittext pinDigit4;
    public final CustomEdittext pinDigit5;
    public final CustomEdittext pinDigit6;

    /**
     * bindingComponent and localFieldCount go unchanged to ViewDataBinding; the other arguments
     * are views already found by the subclass and are stored without null checks, so a view absent
     * from the layout leaves its field null.
     */
    protected AbstractEditFormBinding(
            Object bindingComponent,
            View view,
            int localFieldCount,
            CustomTextView titleText,
            CustomTextView labelText,
            CustomTextView valueText,
            CustomTextView captionText,
            CustomTextView hintText,
            CustomEdittext nameInput,
            CustomEdittext mobileInput,
            CustomEdittext amountInput,
            CustomEdittext statusInput,
            CustomEdittext dateInput,
            CustomEdittext noteInput) {

        super(bindingComponent, view, localFieldCount);
        this.clearButton = titleText;
        this.locationButton = labelText;
        this.bankServiceButton = captionText;
        this.nextButton = hintText;
        this.pinDigit1 = nameInput;
        this.pinDigit2 = mobileInput;
        this.pinDigit3 = amountInput;
        this.pinDigit4 = statusInput;
        this.pinDigit5 = dateInput;
        this.pinDigit6 = noteInput;

        this.titleText = titleText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.captionText = captionText;
        this.hintText = hintText;
        this.nameInput = nameInput;
        this.mobileInput = mobileInput;
        this.amountInput = amountInput;
        this.statusInput = statusInput;
        this.dateInput = dateInput;
        this.noteInput = noteInput;

    }

}
