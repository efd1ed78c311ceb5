/*
 * Gives a confirm dialog layout typed access to its title, details text, content area and its
 * cancel and confirm buttons. It hands these five views to the BillInfoLayoutBinding constructor
 * and also keeps them in its own final fields.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CustomTextView;

public abstract class BaseConfirmDialogBinding extends BillInfoLayoutBinding {
    @NonNull
    public final CustomTextView cancelBtn;
    @NonNull
    public final CustomTextView confirmBtn;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final CustomTextView details;
    @NonNull
    public final CustomTextView title;

    protected BaseConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTextView cancelBtn
        , CustomTextView confirmBtn
        , LinearLayout contentLayout
        , CustomTextView details
        , LinearLayout mainLayout
        , CustomTextView title
    ) {
        // The super call takes the views in this order: cancel, confirm, content layout, details,
        // title.
        super(_bindingComponent, _root, _localFieldCount, cancelBtn, confirmBtn, contentLayout, details, title);
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
        this.contentLayout = contentLayout;
        this.details = details;
        this.title = title;
    }
}
