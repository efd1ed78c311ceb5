/*
 * Exposes the My Account menu's views under single-letter names plus banglaQr, with f and o also
 * published as optionChooserBinding and toolbarBinding. A subclass passes seventeen views to the
 * constructor. The constructor stores each one and copies f and o into their aliases last.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * My Account menu: the service rows, the account option chooser include (f) and the toolbar (o); the Bangla QR row has no short name.
 */
public abstract class ChequeServiceBaseBinding extends ViewDataBinding {
    public final LinearLayout a;
    public final LinearLayout banglaQr;
    public final LinearLayout b;
    public final LinearLayout c;
    public final LinearLayout d;
    public final LinearLayout e;
    public final LayoutOptionChooserModelOneBinding f;
    public final LinearLayout g;
    public final LinearLayout h;
    public final LinearLayout i;
    public final LinearLayout j;
    public final LinearLayout k;
    public final LinearLayout l;
    public final LinearLayout m;
    public final LinearLayout n;
    public final ToolbarLayoutBinding o;
    public final LinearLayout p;
    /**
     * Same object as f, just as toolbarBinding is the same object as o; neither has a constructor
     * parameter of its own.
     */
    public final LayoutOptionChooserModelOneBinding optionChooserBinding;
    public final ToolbarLayoutBinding toolbarBinding;

    /**
     * banglaQr is the second argument, between a and b, and p follows o at the end, so positional
     * order is not alphabetical.
     */
    protected ChequeServiceBaseBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout a, LinearLayout banglaQr, LinearLayout b, LinearLayout c, LinearLayout d, LinearLayout e, LayoutOptionChooserModelOneBinding f, LinearLayout g, LinearLayout h, LinearLayout i, LinearLayout j, LinearLayout k, LinearLayout l, LinearLayout m, LinearLayout n, ToolbarLayoutBinding o, LinearLayout p) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.banglaQr = banglaQr;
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
        this.p = p;
        // Set after every single-letter field, since these final aliases can only be assigned in
        // the constructor.
        this.optionChooserBinding = f;
        this.toolbarBinding = o;
    }
}
