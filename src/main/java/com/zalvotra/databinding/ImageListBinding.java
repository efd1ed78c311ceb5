/*
 * Base binding that holds public references to a title text, an icon image and an item list, which
 * a concrete binding passes in after mapping its layout.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotra.view.custom.CustomTextView;

public abstract class ImageListBinding extends ViewDataBinding {


    // bound views
    public final CustomTextView titleText;
    public final ImageView iconImage;
    public final RecyclerView itemList;

    protected ImageListBinding(
            Object bindingComponent, View root, int localFieldCount
            , CustomTextView titleText
            , ImageView iconImage
            , RecyclerView itemList
    ) {
        // The superclass sets up the root and the given number of observable local fields; the
        // three views are stored only after that.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.itemList = itemList;
    }
}
