/*
 * Holds a header and a footer included-layout binding, each under two field names: headerInclude
 * and qrScannerLayout refer to the same RowHeaderBinding, and footerInclude and toolbar refer to
 * the same ToolbarLayoutBinding.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderFooterBinding extends ViewDataBinding {

    @NonNull
    public final RowHeaderBinding headerInclude;

    @NonNull
    public final ToolbarLayoutBinding footerInclude;

    public final RowHeaderBinding qrScannerLayout;
    public final ToolbarLayoutBinding toolbar;
    protected HeaderFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  RowHeaderBinding headerInclude, ToolbarLayoutBinding footerInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.qrScannerLayout = headerInclude;
        this.toolbar = footerInclude;
        this.headerInclude = headerInclude;

        this.footerInclude = footerInclude;
    }
}
