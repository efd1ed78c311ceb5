/*
 * Base binding for the scanner screen. Its constructor takes the scanner view, the reference input
 * and other views from a subclass, but only passes the component, root and local field count on to
 * ViewDataBinding.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ScannerBaseBinding extends ViewDataBinding {

    protected ScannerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView cross
        , com.google.android.material.textfield.TextInputLayout refInput
        , android.widget.EditText refNumber
        , android.widget.LinearLayout referenceNumberLayout
        , com.budiyev.android.codescanner.CodeScannerView scannerView
        , android.widget.FrameLayout scannerViewLayout
        , android.widget.TextView textView53
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
