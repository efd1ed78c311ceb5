/*
 * Collects an account number and an account name in a themed dialog, and hands both to an
 * AccountAddListener when the add button is pressed. As with the other dialogs here, it displays
 * an inner Dialog built in the constructor. setCancelable, setUsername and getButtonCLickListener
 * only store values that show() and the click handlers read later. show() prefills the name field,
 * wires both buttons and applies the cancel flag.
 */
package com.zalvotra.view.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.zalvotra.R;
import com.zalvotra.databinding.AddAccountBinding;

public class AddAccountDialog extends Dialog {

    private Dialog dialog;
    private Context context;
    private AddAccountBinding binding;
    private AccountAddListener listener;
    private String accountNumber;
    private String username;
    private String initialUsername;
    private boolean cancelable = false;


    public AddAccountDialog(Context context) {
        super(context);
        this.context = context;
        dialog = new Dialog(context, R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    // Button onClick
    private void onAddClicked(View view) {
        // The texts are read untrimmed and unchecked, so empty fields reach the listener as empty
        // strings. The dialog stays open after the callback, leaving dismissal to the caller.
        accountNumber = binding.accountNoField.getText().toString();
        username = binding.accountNameField.getText().toString();
        listener.onAccountAdd(username, accountNumber);
    }

    // Cancel clicked
    private void onCancelClicked(View view) {
        dismissDialog();
    }

    public void dismissDialog() {
        dialog.dismiss();
    }

    public void getButtonCLickListener(AccountAddListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isShowing() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    @Override
    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    @Override
    public void setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        dialog.setOnCancelListener(onCancelListener);
    }

    public void setUsername(String value) {
        // Only read by show(), so it must be set before showing; a null value is shown as an empty
        // field.
        initialUsername = value;
    }

    @Override
    public void show() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_add_account,
                null,
                false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(binding.getRoot());
        // Prefilled on every show(), so whatever the user typed into the name field last time is
        // replaced.
        binding.accountNameField.setText(initialUsername==null?"":initialUsername);
        binding.addAccountButton.setOnClickListener(this::onAddClicked);
        binding.cancelButton.setOnClickListener(this::onCancelClicked);
        dialog.setCancelable(cancelable);
        // Any exception from showing is printed and swallowed, so the caller gets no signal that
        // the dialog never appeared.
        try {
            dialog.show();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public interface AccountAddListener {
        void onAccountAdd(String username, String accountNumber);
    }

}
