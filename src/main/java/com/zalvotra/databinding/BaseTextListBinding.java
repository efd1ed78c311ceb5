/*
 * Keeps a title text view and the RecyclerView beneath it in final public fields. The protected
 * constructor fills them once from views a subclass has already located.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotra.view.custom.CustomTextView;

public abstract class BaseTextListBinding extends ViewDataBinding {

    protected BaseTextListBinding(Object bindingComponent, View root, int localFieldCount
        , CustomTextView titleText
        , RecyclerView listView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.listView = listView;
    }
    public final CustomTextView titleText;
    public final RecyclerView listView;

}
