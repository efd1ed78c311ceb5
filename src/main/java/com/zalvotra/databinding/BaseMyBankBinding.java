/*
 * Keeps the cross button image of a bank card layout for calling code; a subclass supplies it
 * through the protected constructor.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseMyBankBinding extends ViewDataBinding {
    @NonNull
    public final ImageView crossBtn;

    public final ImageView a;
    protected BaseMyBankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView crossBtn
        , LinearLayout myBankLayout
        , LinearLayout sbacCardLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // a and crossBtn refer to the same ImageView.
        this.a = crossBtn;
        this.crossBtn = crossBtn;
    }
}
