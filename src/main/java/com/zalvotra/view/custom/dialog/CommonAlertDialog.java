/*
 * Shows a titled alert with continue and cancel buttons by building and showing a second Dialog
 * held in alertDialog, while this instance only forwards to it. The constructor prepares the inner
 * window. show() inflates a fresh layout each time and wires both buttons to the listener set
 * through getButtonCLickListener. dismissDialog, isShowing and setOnCancelListener all act on the
 * inner Dialog, but setCancelable only records the flag, so it must be called before show() to
 * take effect.
 */
package com.zalvotra.view.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.zalvotra.R;
import com.zalvotra.databinding.DialogCommonAlertBinding;

public class CommonAlertDialog extends Dialog {

    private Context context;
    private DialogCommonAlertBinding binding;
    private ButtonClickListener listener;
    private String title;
    private String message;
    private Dialog alertDialog;
    /**
     * Defaults to false, so unless setCancelable(true) runs before show(), the back key and
     * outside touches do not cancel the alert.
     */
    private boolean cancelable = false;

    public CommonAlertDialog(Context context, String title, String message) {
        super(context);
        this.context = context;
        this.title = title;
        this.message = message;
        alertDialog = new Dialog(context, R.style.DialogTheme);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Neither button dismisses the alert here; the listener has to call dismissDialog if it wants
     * it closed.
     */
    private void onContinueClick(View view) {
        listener.onContinueClicked();
    }

    private void onCancelClick(View view) {
        listener.onCancelClicked();
    }

    public void dismissDialog() {
        alertDialog.dismiss();
    }

    public void getButtonCLickListener(ButtonClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isShowing() {
        // Reports the inner dialog's state, because show() never shows this outer instance.
        return (alertDialog != null && alertDialog.isShowing());
    }

    @Override
    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    @Override
    public void setOnCancelListener(DialogInterface.OnCancelListener listener){
        alertDialog.setOnCancelListener(listener);
    }

    @Override
    public void show() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_common_alert, null, false);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setContentView(binding.getRoot());
        binding.alertTitleText.setText(title);
        binding.alertBodyText.setText(message);
        binding.continueButton.setOnClickListener(this::onContinueClick);
        binding.cancelButton.setOnClickListener(this::onCancelClick);
        alertDialog.setCancelable(cancelable);
        // Any exception from showing is printed and swallowed, so the caller of show() gets no
        // error.
        try {
            alertDialog.show();
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    public interface ButtonClickListener {
        void onContinueClicked();
        void onCancelClicked();
    }

}
