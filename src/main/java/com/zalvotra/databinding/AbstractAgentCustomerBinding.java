package com.zalvotra.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Fast cash-out chooser: an agent row and a customer row, with a toolbar (a, b, c in that order).
 */
public abstract class AbstractAgentCustomerBinding extends ViewDataBinding {
    public final LinearLayout a;
    public final LinearLayout b;
    public final ToolbarLayoutBinding c;
    public final ToolbarLayoutBinding toolbar;

    protected AbstractAgentCustomerBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout a, LinearLayout b, ToolbarLayoutBinding c) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.toolbar = c;
    }
}
