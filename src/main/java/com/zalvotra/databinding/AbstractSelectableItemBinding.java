/*
 * Base binding for a selectable list row, keeping the title and subtitle text views and the bottom
 * divider as public final fields for callers to set; SelectableItemBinding supplies the views from
 * its mapped slots.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CustomTextView;

public abstract class AbstractSelectableItemBinding extends ViewDataBinding {

    public final View bottomDivider;
    public final CustomTextView subtitle;
    public final CustomTextView title;

    protected AbstractSelectableItemBinding(
            Object bindingComponent,
            View view,
            int localFieldCount,
            View bottomDivider,
            ImageView checkedIcon,
            CustomTextView subtitle,
            CustomTextView title) {

        super(bindingComponent, view, localFieldCount);

        this.bottomDivider = bottomDivider;
        this.subtitle = subtitle;
        this.title = title;

    }

}
