package com.zalvotra.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CustomEdittext;
import com.zalvotra.view.custom.CustomTextView;

/**
 * Base class for an edit form with five text views and six input fields, each set once.
 */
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

    /**
     * There are six inputs of one type and five text views of another. Callers must keep this
     * order, because a swapped pair compiles unnoticed.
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
