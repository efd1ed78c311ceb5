/*
 * Abstract base holding one ScannerBaseBinding under two fields, toolbar and scannerLayout, both
 * assigned the same constructor argument, so either name reaches the same included binding.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding2 extends ViewDataBinding {

    @NonNull
    public final com.zalvotra.databinding.ScannerBaseBinding toolbar;
    public final com.zalvotra.databinding.ScannerBaseBinding scannerLayout;
    protected ContainerBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , com.zalvotra.databinding.ProceedRechargeBinding proceedRecharge
        , com.zalvotra.databinding.ScannerBaseBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scannerLayout = toolbar;
        this.toolbar = toolbar;
    }

}
