/*
 * Holds a checkable list row's views: a check box, a divider, the row's layout and its title. The
 * protected constructor sets each final field once, and the parameters areaCheckbox and dividerV
 * land in checkBox and divider.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CustomTextView;

public abstract class CheckableRowBinding extends ViewDataBinding {

    protected CheckableRowBinding(Object bindingComponent, View root, int localFieldCount
        , CheckBox areaCheckbox
        , View dividerV
        , LinearLayout rootLayout
        , CustomTextView titleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = areaCheckbox;
        this.divider = dividerV;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }
    public final CheckBox checkBox;
    public final View divider;
    public final LinearLayout rootLayout;
    public final CustomTextView titleText;

}
