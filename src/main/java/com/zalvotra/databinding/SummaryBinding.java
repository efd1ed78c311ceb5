/*
 * Abstract base that stores the views of a summary screen, including an included toolbar binding,
 * as public final fields. The constructor assigns every argument twice, once to the descriptive
 * field and once to a one-letter field. Both names therefore refer to the same object for the
 * lifetime of the binding.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CustomTextView;

public abstract class SummaryBinding extends ViewDataBinding {
    public final CustomTextView amountText;

    public final LinearLayout buttonLayout;

    public final LinearLayout contentLayout;

    public final LinearLayout dateLayout;

    public final View divider;

    public final LinearLayout footerLayout;

    public final CustomTextView headerText;

    public final CustomTextView noteText;

    public final CustomTextView remarksText;

    public final CustomTextView statusText;

    public final CustomTextView titleView;

    public final ToolbarLayoutBinding toolbar;
    /**
     * a to l are filled in constructor parameter order: a is amountText and j is the toolbar
     * binding. k and l are statusText and titleView, which come after toolbar in the parameter
     * list.
     */
    public final CustomTextView a;
    public final LinearLayout b;
    public final LinearLayout c;
    public final LinearLayout d;
    public final View e;
    public final LinearLayout f;
    public final CustomTextView g;
    public final CustomTextView h;
    public final CustomTextView i;
    public final ToolbarLayoutBinding j;
    public final CustomTextView k;
    public final CustomTextView l;

    protected SummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
     CustomTextView amountText, LinearLayout buttonLayout, LinearLayout contentLayout,
     LinearLayout dateLayout, View divider, LinearLayout footerLayout, CustomTextView headerText,
     CustomTextView noteText, CustomTextView remarksText, ToolbarLayoutBinding toolbar,
     CustomTextView statusText, CustomTextView titleView) {
        // Both sets of fields are final, so each must be assigned exactly once here; a new view
        // needs a parameter and both assignments.
        super(_bindingComponent, _root, _localFieldCount);
        this.a = amountText;
        this.b = buttonLayout;
        this.c = contentLayout;
        this.d = dateLayout;
        this.e = divider;
        this.f = footerLayout;
        this.g = headerText;
        this.h = noteText;
        this.i = remarksText;
        this.j = toolbar;
        this.k = statusText;
        this.l = titleView;
        this.amountText = amountText;
        this.buttonLayout = buttonLayout;
        this.contentLayout = contentLayout;
        this.dateLayout = dateLayout;
        this.divider = divider;
        this.footerLayout = footerLayout;
        this.headerText = headerText;
        this.noteText = noteText;
        this.remarksText = remarksText;
        this.toolbar = toolbar;
        this.statusText = statusText;
        this.titleView = titleView;
    }
}
