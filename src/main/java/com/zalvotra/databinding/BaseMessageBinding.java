/*
 * Holds typed references to a message row's image views, text and progress bar. The protected
 * constructor stores them once, from views a subclass has already found.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CustomTextView;

public abstract class BaseMessageBinding extends ViewDataBinding {

    protected BaseMessageBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView deleteBtn
        , ImageView imgChecked
        , CustomTextView message
        , ProgressBar progressBar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.deleteButton = deleteBtn;
        // positiveButton receives the same ImageView as deleteButton, so both fields refer to one
        // view.
        this.positiveButton = deleteBtn;
        this.checkedImage = imgChecked;
        this.messageText = message;
        this.progressBar = progressBar;
    }
    public final ImageView deleteButton;
    public final ImageView positiveButton;
    public final ImageView checkedImage;
    public final CustomTextView messageText;
    public final ProgressBar progressBar;

}
