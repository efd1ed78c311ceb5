/*
 * Abstract base holding public handles to the views of a form: an amount input, label, hint and
 * error texts, an included toolbar binding and an effective-date layout, all supplied by a
 * generated subclass through the constructor.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CustomEdittext;
import com.zalvotra.view.custom.CustomTextView;

public abstract class EditTextFormBinding2 extends ViewDataBinding {
    public final CustomEdittext amountInput;
    public final LinearLayout effectiveDateLayout;
    public final CustomTextView errText;
    public final CustomTextView hintText;
    public final CustomTextView labelText;
    public final ToolbarLayoutBinding toolbar;
    public final CustomTextView errorText;

    protected EditTextFormBinding2(Object obj, View view, int i, CustomEdittext customEdittext, CustomTextView customTextView, ToolbarLayoutBinding toolbarLayoutBinding, CustomTextView customTextView2, CustomTextView customTextView3, LinearLayout linearLayout) {
        super(obj, view, i);
        // errorText and errText are both set from the same argument, so they refer to one view.
        this.errorText = customTextView3;
        this.amountInput = customEdittext;
        this.labelText = customTextView;
        this.toolbar = toolbarLayoutBinding;
        this.hintText = customTextView2;
        this.errText = customTextView3;
        this.effectiveDateLayout = linearLayout;
    }
}
