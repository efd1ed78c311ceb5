/*
 * Exposes the My Cards menu's views under single-letter names, with l and o also published as
 * optionChooser and toolbar. A subclass passes fifteen views to the constructor, which stores each
 * and then copies l and o into their aliases.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * My Cards menu: the card service rows, the option chooser include (l) and the toolbar (o).
 */
public abstract class BaseCardServicesBinding extends ViewDataBinding {
    public final LinearLayout a;
    public final LinearLayout b;
    public final LinearLayout c;
    public final LinearLayout d;
    public final LinearLayout e;
    public final LinearLayout f;
    public final LinearLayout g;
    public final LinearLayout h;
    public final LinearLayout i;
    public final LinearLayout j;
    public final LinearLayout k;
    public final OptionsBaseBinding l;
    public final LinearLayout m;
    public final LinearLayout n;
    public final ToolbarLayoutBinding o;
    /**
     * Same object as l, just as toolbar below is the same object as o; neither has a constructor
     * parameter of its own.
     */
    public final OptionsBaseBinding optionChooser;
    public final ToolbarLayoutBinding toolbar;

    protected BaseCardServicesBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout a, LinearLayout b, LinearLayout c, LinearLayout d, LinearLayout e, LinearLayout f, LinearLayout g, LinearLayout h, LinearLayout i, LinearLayout j, LinearLayout k, OptionsBaseBinding l, LinearLayout m, LinearLayout n, ToolbarLayoutBinding o) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        // Runs after l and o are stored, because these final aliases can only be assigned here in
        // the constructor.
        this.optionChooser = l;
        this.toolbar = o;
    }
}
