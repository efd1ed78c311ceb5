/*
 * Abstract base binding that exposes an edit text, two labels, two spinners and an included
 * toolbar binding as public final fields. A concrete binding maps its layout and passes these
 * references up through the constructor.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CustomEdittext;
import com.zalvotra.view.custom.CustomTextView;

public abstract class SpinnerFormBinding extends ViewDataBinding {


    // bound views
    public final CustomEdittext nameEdit;
    public final CustomTextView nameLabel;
    public final CustomTextView amountLabel;
    public final Spinner firstSpinner;
    public final Spinner secondSpinner;
    /**
     * This holds the child binding of an included toolbar rather than a view.
     */
    public final ToolbarLayoutBinding toolbarBinding;

    protected SpinnerFormBinding(
            Object bindingComponent, View root, int localFieldCount
            , CustomEdittext nameEdit
            , CustomTextView nameLabel
            , CustomTextView amountLabel
            , Spinner firstSpinner
            , Spinner secondSpinner
            , ToolbarLayoutBinding toolbarBinding
    ) {
        // The superclass is set up first with the root and the number of observable local fields;
        // the given references are stored afterwards.
        super(bindingComponent, root, localFieldCount);
        this.nameEdit = nameEdit;
        this.nameLabel = nameLabel;
        this.amountLabel = amountLabel;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.toolbarBinding = toolbarBinding;
    }
}
