/*
 * Abstract base holding public handles to the views of a transfer form: three inputs, five texts,
 * three images, a RecyclerView, a progress bar, two layouts, and the included toolbar and row
 * header bindings. A generated subclass passes them in the constructor's seventeen-argument order
 * after the object, root and field count. Several fields receive the same argument, so two names
 * can share one view.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotra.view.custom.CustomEdittext;
import com.zalvotra.view.custom.CustomTextView;

public abstract class TransferFormBinding2 extends ViewDataBinding {
    public final CustomEdittext amountInput;
    public final CustomTextView emptyText;
    public final ImageView imageBottom;
    public final ImageView imageLeft;
    public final ImageView imageRight;
    public final RowHeaderBinding includedLayout;
    public final CustomEdittext noteInput;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final CustomEdittext secondInput;
    public final LinearLayout secondLayout;
    public final LinearLayout sourceDataLayout;
    public final CustomTextView statusText;
    public final CustomTextView subtitleText;
    public final ToolbarLayoutBinding toolbar;
    public final CustomTextView titleText;
    public final CustomTextView transferBtnText;
    public final CustomTextView actionText;
    public final LinearLayout contentLayout;
    public final LinearLayout topLayout;

    protected TransferFormBinding2(Object obj, View view, int i, CustomEdittext customEdittext, CustomTextView customTextView, CustomTextView customTextView2, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, CustomTextView customTextView3, RecyclerView recyclerView2, CustomTextView customTextView4, CustomEdittext customEdittext2, CustomEdittext customEdittext3, CustomTextView customTextView5, ProgressBar progressBar2, LinearLayout linearLayout2, RowHeaderBinding rowHeaderBinding, ImageView imageView3, ToolbarLayoutBinding toolbarLayoutBinding) {
        super(obj, view, i);
        // actionText and transferBtnText both take the twelfth view argument, the fifth
        // CustomTextView.
        this.actionText = customTextView5;
        // contentLayout and sourceDataLayout both take the first LinearLayout argument.
        this.contentLayout = linearLayout;
        // topLayout and secondLayout both take the second LinearLayout argument.
        this.topLayout = linearLayout2;
        this.amountInput = customEdittext;
        this.titleText = customTextView;
        this.subtitleText = customTextView2;
        this.imageLeft = imageView;
        this.imageRight = imageView2;
        this.sourceDataLayout = linearLayout;
        this.statusText = customTextView3;
        this.recyclerView = recyclerView2;
        this.emptyText = customTextView4;
        this.noteInput = customEdittext2;
        this.secondInput = customEdittext3;
        this.transferBtnText = customTextView5;
        this.progressBar = progressBar2;
        this.secondLayout = linearLayout2;
        // The row header arrives as a binding object, not a view, so its own views are reached
        // through it.
        this.includedLayout = rowHeaderBinding;
        this.imageBottom = imageView3;
        this.toolbar = toolbarLayoutBinding;
    }
}
