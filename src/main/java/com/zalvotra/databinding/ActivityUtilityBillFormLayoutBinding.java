package com.zalvotra.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Utility bill form: a container the form fields are added to.
 */
public abstract class ActivityUtilityBillFormLayoutBinding extends ViewDataBinding {
    public final LinearLayout formContainer;

    protected ActivityUtilityBillFormLayoutBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout formContainer) {
        super(bindingComponent, root, localFieldCount);
        this.formContainer = formContainer;
    }
}
