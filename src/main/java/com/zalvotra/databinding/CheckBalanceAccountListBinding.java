/*
 * Exposes the check-balance account list and its toolbar binding as final references a subclass
 * supplies once through the protected constructor; toolbar views are reached through the nested
 * binding.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Check-balance screen: the account list under a toolbar.
 */
public abstract class CheckBalanceAccountListBinding extends ViewDataBinding {
    public final RecyclerView accountList;
    public final ToolbarLayoutBinding toolbar;

    protected CheckBalanceAccountListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView accountList, ToolbarLayoutBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.accountList = accountList;
        this.toolbar = toolbar;
    }
}
