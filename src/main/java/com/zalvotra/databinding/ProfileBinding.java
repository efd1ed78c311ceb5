/*
 * Abstract data-binding holder for a circular avatar image, five relative layouts, a name text, a
 * code text and an included toolbar binding. A subclass constructor supplies every view once. This
 * constructor forwards the binding component, root and field count, then keeps the views in public
 * final fields.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CircleImageView;
import com.zalvotra.view.custom.CustomTextView;

public abstract class ProfileBinding extends ViewDataBinding {

    public final CircleImageView avatarImage;
    public final RelativeLayout firstLayout;
    public final RelativeLayout secondLayout;
    public final RelativeLayout thirdLayout;
    public final RelativeLayout fourthLayout;
    public final RelativeLayout fifthLayout;
    /**
     * Holds the included layout's own binding, not a plain view, so the toolbar's views are
     * reached through this object.
     */
    public final ToolbarBinding toolbar;
    public final CustomTextView nameText;
    public final CustomTextView codeText;

    protected ProfileBinding(Object bindingComponent, View root,
                             int localFieldCount, CircleImageView avatarImage, RelativeLayout firstLayout, RelativeLayout secondLayout, RelativeLayout thirdLayout, RelativeLayout fourthLayout, RelativeLayout fifthLayout, ToolbarBinding toolbar, CustomTextView nameText, CustomTextView codeText) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.toolbar = toolbar;
        this.nameText = nameText;
        this.codeText = codeText;
    }

}
