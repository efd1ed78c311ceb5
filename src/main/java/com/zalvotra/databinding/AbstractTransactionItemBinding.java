/*
 * Base binding for one history row. Its subclass hands the mapped views to the protected
 * constructor, which keeps each in a public final field of the same name, so row code reads the
 * views directly from the binding.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CustomTextView;

/**
 * Card request history row: type, status, date and an expandable detail text.
 */
public abstract class AbstractTransactionItemBinding extends ViewDataBinding {
    public final ImageView arrowIcon;
    public final LinearLayout headerLayout;
    public final CustomTextView displayableText;
    public final CustomTextView statusText;
    public final CustomTextView dateText;
    public final CustomTextView typeText;

    /**
     * displayableText, statusText, dateText and typeText share one type, so argument order alone
     * decides which view each field gets.
     */
    protected AbstractTransactionItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView arrowIcon, LinearLayout headerLayout, CustomTextView displayableText, CustomTextView statusText, CustomTextView dateText, CustomTextView typeText) {
        super(bindingComponent, root, localFieldCount);
        this.arrowIcon = arrowIcon;
        this.headerLayout = headerLayout;
        this.displayableText = displayableText;
        this.statusText = statusText;
        this.dateText = dateText;
        this.typeText = typeText;
    }
}
