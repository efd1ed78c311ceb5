/*
 * Exposes the statements screen's title, statement list and included toolbar as final references
 * that a subclass supplies once through the protected constructor.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotra.view.custom.CustomTextView;

/**
 * Account statements: a title, the statement list and a toolbar with the period spinner.
 */
public abstract class ActivityStatementsListBinding extends ViewDataBinding {
    public final CustomTextView titleText;
    public final RecyclerView itemList;
    /**
     * The toolbar's own views, including any spinner in it, are reached through this nested
     * binding rather than as fields here.
     */
    public final ToolbarLayoutBinding toolbar;

    protected ActivityStatementsListBinding(Object bindingComponent, View root, int localFieldCount, CustomTextView titleText, RecyclerView itemList, ToolbarLayoutBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.itemList = itemList;
        this.toolbar = toolbar;
    }
}
