/*
 * Keeps references to an included toolbar binding and to left and right layouts, all given by a
 * subclass through the protected constructor.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarSplitBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final ToolbarLayoutBinding toolbarLayout;

    /**
     * The parameter order is toolbar, left, right, which differs from the field declaration order.
     */
    protected ToolbarSplitBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ToolbarLayoutBinding toolbarLayout
            , LinearLayout leftLayout
            , LinearLayout rightLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarLayout = toolbarLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
    }
}
