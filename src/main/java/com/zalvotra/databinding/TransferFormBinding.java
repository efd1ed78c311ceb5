/*
 * Abstract base binding that holds two edit texts, two labels, a layout, two spinners and an
 * included toolbar binding as public final fields. A concrete binding maps its layout and passes
 * the references in through the constructor.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CustomEdittext;
import com.zalvotra.view.custom.CustomTextView;

public abstract class TransferFormBinding extends ViewDataBinding {


    // bound views
    public final CustomEdittext firstEdit;
    public final CustomTextView firstLabel;
    public final LinearLayout firstLayout;
    public final CustomEdittext secondEdit;
    public final CustomTextView secondLabel;
    public final Spinner firstSpinner;
    public final Spinner secondSpinner;
    public final ToolbarLayoutBinding toolbarBinding;

    protected TransferFormBinding(
            Object bindingComponent, View root, int localFieldCount
            , CustomEdittext firstEdit
            , CustomTextView firstLabel
            , LinearLayout firstLayout
            , CustomTextView labelView
            , LinearLayout layoutView
            , CustomEdittext secondEdit
            , CustomTextView secondLabel
            , Spinner firstSpinner
            , Spinner secondSpinner
            , ToolbarLayoutBinding toolbarBinding
    ) {
        // The superclass handles the root and the observable field count. Only the arguments that
        // have matching fields below are stored, and they are fixed from then on.
        super(bindingComponent, root, localFieldCount);
        this.firstEdit = firstEdit;
        this.firstLabel = firstLabel;
        this.firstLayout = firstLayout;
        this.secondEdit = secondEdit;
        this.secondLabel = secondLabel;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.toolbarBinding = toolbarBinding;
    }
}
