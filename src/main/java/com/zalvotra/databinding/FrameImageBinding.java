/*
 * Keeps a frame layout and two image views of an inflated tile as public final fields, supplied by
 * a generated subclass through the protected constructor.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Operator tile: the operator logo and the selection mark over it.
 */
public abstract class FrameImageBinding extends ViewDataBinding {
    public final FrameLayout frame;
    /**
     * leftImage and rightImage are separate views, so each can be shown, hidden or replaced on its
     * own.
     */
    public final ImageView leftImage;
    public final ImageView rightImage;

    protected FrameImageBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frame, ImageView leftImage, ImageView rightImage) {
        super(bindingComponent, root, localFieldCount);
        this.frame = frame;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }
}
