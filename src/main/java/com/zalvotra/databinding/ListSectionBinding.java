/*
 * Holds a section's title label, item RecyclerView and an included toolbar binding. Each reference
 * is stored under more than one field: titleLabel and a, itemList and b, and footerInclude,
 * toolbar and c each receive the same constructor argument. Any of these names therefore reaches
 * the same object.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotra.view.custom.CustomTextView;

public abstract class ListSectionBinding extends ViewDataBinding {

    @NonNull
    public final ToolbarLayoutBinding footerInclude;
    @NonNull
    public final CustomTextView titleLabel;


    @NonNull
    public final RecyclerView itemList;
    public final ToolbarLayoutBinding toolbar;
    public final CustomTextView a;
    public final RecyclerView b;
    public final ToolbarLayoutBinding c;


    protected ListSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 CustomTextView titleLabel, RecyclerView itemList, ToolbarLayoutBinding footerInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = titleLabel;
        this.b = itemList;
        this.c = footerInclude;
        this.toolbar = footerInclude;
        this.titleLabel = titleLabel;
        this.itemList = itemList;

        this.footerInclude = footerInclude;
    }
}
