/*
 * Abstract binding that forwards a title text, a RecyclerView and an included toolbar binding to
 * ActivityStatementsListBinding. It also keeps the same three references in its own public final
 * fields under the same names.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotra.view.custom.CustomTextView;

public abstract class RecyclerToolbarBinding5 extends ActivityStatementsListBinding {
    public final RecyclerView itemList;

    public final ToolbarLayoutBinding toolbar;

    public final CustomTextView titleText;

    protected RecyclerToolbarBinding5(Object _bindingComponent, View _root, int _localFieldCount,
     CustomTextView titleText, RecyclerView itemList, ToolbarLayoutBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount, titleText, itemList, toolbar);
        this.titleText = titleText;
        this.itemList = itemList;
        this.toolbar = toolbar;
    }
}
