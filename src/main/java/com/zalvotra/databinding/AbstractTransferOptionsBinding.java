/*
 * Base binding for the chooser. The protected constructor stores the included toolbar binding and
 * the two option rows in public final fields, so screen code can reach all three directly.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Transfer chooser: to a bank account or to a wallet, with a toolbar.
 */
public abstract class AbstractTransferOptionsBinding extends ViewDataBinding {
    public final ToolbarLayoutBinding toolbar;
    public final LinearLayout accountTransferButton;
    public final LinearLayout walletTransferButton;

    /**
     * The two LinearLayout arguments are told apart only by their position.
     */
    protected AbstractTransferOptionsBinding(Object bindingComponent, View root, int localFieldCount, ToolbarLayoutBinding toolbar, LinearLayout accountTransferButton, LinearLayout walletTransferButton) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.accountTransferButton = accountTransferButton;
        this.walletTransferButton = walletTransferButton;
    }
}
