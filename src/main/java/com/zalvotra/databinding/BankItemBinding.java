/*
 * Declares the view fields a bank-list row exposes and leaves setting the Bank model to
 * subclasses. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding and stores the views it is handed. txtUserName and txtBankAddress point at the
 * same views as nameText and detailText.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotra.model.response.Bank;
import com.zalvotra.view.custom.CustomTextView;

public abstract class BankItemBinding extends ViewDataBinding {

    // Views
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final CustomTextView nameText;

    @NonNull
    public final CustomTextView codeText;

    @NonNull
    public final CustomTextView detailText;

    // Variables
    protected Bank bank;
    /**
     * Same view as nameText, so text written through either field appears on one widget.
     */
    public final CustomTextView txtUserName;
    /**
     * Same view as detailText; changing one changes the other.
     */
    public final CustomTextView txtBankAddress;
    protected Bank mModel;

    protected BankItemBinding(Object _bindingComponent, View root, int localFieldCount,
                              LinearLayout rootLayout,
                              ImageView swipeIcon,
                              ImageView iconImage,
                              CustomTextView nameText,
                              CustomTextView codeText,
                              CustomTextView detailText) {
        super(_bindingComponent, root, localFieldCount);
        this.txtUserName = nameText;
        this.txtBankAddress = detailText;
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.nameText = nameText;
        this.codeText = codeText;
        this.detailText = detailText;
    }

    /**
     * Subclasses decide how the Bank is held and shown; this class holds no logic for it.
     */
    public abstract void setBank(@Nullable Bank bank);
}
