/*
 * Collects a password in an inner Dialog and passes the non-empty text, with continueRequestCode,
 * to the listener set by getButtonCLickListener. show() inflates a fresh layout each time, resets
 * the visibility toggle to its masked glyph, wires the controls and then opens the keyboard on
 * inputField. The toggle, tracked by passwordVisibility, swaps both the glyph text and the field's
 * transformation method. setCancelable only stores its flag until the next show(), while
 * setOnCancelListener applies at once to the inner dialog.
 */
package com.zalvotra.view.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.text.method.SingleLineTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.zalvotra.R;
import com.zalvotra.databinding.FormBaseBinding;
import com.zalvotra.view.activity.BaseActivity;

/**
 * Password entry in an inner Dialog. hintText toggles masking, valueText submits, icon dismisses
 * and labelText clears the field. context must be a BaseActivity, because show() and the
 * empty-input path cast it.
 */
public class PasswordDialog extends Dialog {

    public static int continueRequestCode = 100;

    FormBaseBinding binding;
    PasswordDialogListener listener;
    Context context;
    private Dialog dialog;
    /**
     * Loaded from assets on each show() and set again after every glyph change in the toggle.
     */
    private Typeface typeface;

    private boolean cancelable = true;
    /**
     * 0 pairs the password_invisible glyph with masked text, and 1 pairs the password_visible
     * glyph with plain text; show() resets it to 0.
     */
    private int passwordVisibility;

    public PasswordDialog(Context context) {
        super(context);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.context = context;
    }

    private void onContinueClick(View view) {
        // Success does not close the dialog either, so the listener decides when to call
        // dismissDialog; empty input only gets a toast.
        if (!TextUtils.isEmpty(binding.inputField.getText().toString())) {
            listener.onContinueButtonClicked(continueRequestCode, binding.inputField.getText().toString());
        } else {
            ((BaseActivity) context).customToast(context, "Please insert password");
        }
    }

    private void onCancelClick(View view) {
        dismissDialog();
    }

    private void onClearClick(View view) {
        // Only empties the field; the visibility state and focus stay as they are.
        binding.inputField.setText("");
    }

    public void dismissDialog() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void getButtonCLickListener(PasswordDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    @Override
    public void setOnCancelListener(DialogInterface.OnCancelListener listener){
        dialog.setOnCancelListener(listener);
    }

    @Override
    public void show() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_password, null, false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(binding.getRoot());
        // Font Awesome glyphs for the visibility toggle
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/fontawesome/fontawesome.ttf");
        // Reset on every show() because the views are freshly inflated, so a 1 left over from an
        // earlier showing would not match the new glyph.
        passwordVisibility = 0;
        binding.hintText.setText(context.getResources().getString(R.string.password_invisible));
        binding.hintText.setTypeface(typeface);
        binding.hintText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (passwordVisibility == 0) {
                    passwordVisibility = 1;
                    binding.hintText.setText(context.getResources().getString(R.string.password_visible));
                    binding.hintText.setTypeface(typeface);
                    // SingleLineTransformationMethod shows the characters while keeping the field
                    // on one line; the else branch restores PasswordTransformationMethod masking.
                    binding.inputField.setTransformationMethod(SingleLineTransformationMethod.getInstance());
                } else {
                    passwordVisibility = 0;
                    binding.hintText.setText(context.getResources().getString(R.string.password_invisible));
                    binding.hintText.setTypeface(typeface);
                    binding.inputField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
        binding.valueText.setOnClickListener(this::onContinueClick);
        binding.icon.setOnClickListener(this::onCancelClick);
        binding.labelText.setOnClickListener(this::onClearClick);
        // Uses the flag stored by setCancelable, so that must be set before show().
        dialog.setCancelable(cancelable);
        dialog.show();
        ((BaseActivity) context).showKeyboard(binding.inputField);
    }

    public interface PasswordDialogListener {
        void onContinueButtonClicked(int requestCode, String password);
    }

}
