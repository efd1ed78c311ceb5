/*
 * Collects a PIN typed one character per field across six fields in an inner Dialog, and hands it
 * with continueRequestCode to the listener set by getButtonCLickListener. show() inflates a fresh
 * layout, wires the three buttons, attaches focus-moving watchers to the fields and then opens the
 * keyboard on pin1. Typing in a field moves focus to the next one, deleting moves it back, and the
 * last field hides the keyboard instead. onContinueClick joins the field texts into pin and
 * forwards it only when the result is six characters long.
 */
package com.zalvotra.view.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.zalvotra.R;
import com.zalvotra.databinding.PinBaseBinding;
import com.zalvotra.view.activity.BaseActivity;
import com.zalvotra.view.custom.FocusTextWatcher;

/**
 * Six-field PIN entry in an inner Dialog. continueBtn submits, crossBtn dismisses and clearBtn
 * empties every field. context must be a BaseActivity, because show(), the last field's watcher
 * and the short-PIN path cast it.
 */
public class PinDialog extends Dialog {

    public static int continueRequestCode = 100;
    PinBaseBinding binding;
    PinDialogListener listener;
    /**
     * Holds the PIN most recently joined by onContinueClick, including attempts that failed the
     * length check.
     */
    String pin = "";
    Context context;
    private Dialog dialog;

    private boolean cancelable = true;

    public PinDialog(Context context) {
        super(context);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.context = context;
    }

    // Moves focus forward on input and back on deletion across the six PIN fields
    private void setupPinInputWatchers() {
        // pin1 only moves forward; it has no earlier field to return to on deletion.
        binding.pin1.addTextChangedListener(new FocusTextWatcher() {
            @Override
            public void afterTextChanged(Editable s, boolean isBackspace) {
                if (!isBackspace) {
                    // A change that is not reported as a deletion but leaves the field empty keeps
                    // focus here.
                    if (s.length() > 0) {
                        binding.pin1.clearFocus();
                        binding.pin2.requestFocus();
                        binding.pin2.setCursorVisible(true);
                    }
                }
            }
        });
        binding.pin2.addTextChangedListener(new FocusTextWatcher() {
            @Override
            public void afterTextChanged(Editable s, boolean isBackspace) {
                if (!isBackspace) {
                    if (s.length() > 0) {
                        binding.pin2.clearFocus();
                        binding.pin3.requestFocus();
                        binding.pin3.setCursorVisible(true);
                    }
                } else {
                    // Deletion in pin2 sends focus back to pin1; pin3 to pin5 follow the same
                    // pattern one field further along.
                    binding.pin2.clearFocus();
                    binding.pin1.requestFocus();
                    binding.pin1.setCursorVisible(true);
                }
            }
        });
        binding.pin3.addTextChangedListener(new FocusTextWatcher() {
            @Override
            public void afterTextChanged(Editable s, boolean isBackspace) {
                if (!isBackspace) {
                    if (s.length() > 0) {
                        binding.pin3.clearFocus();
                        binding.pin4.requestFocus();
                        binding.pin4.setCursorVisible(true);
                    }
                } else {
                    binding.pin3.clearFocus();
                    binding.pin2.requestFocus();
                    binding.pin2.setCursorVisible(true);
                }
            }
        });
        binding.pin4.addTextChangedListener(new FocusTextWatcher() {
            @Override
            public void afterTextChanged(Editable s, boolean isBackspace) {
                if (!isBackspace) {
                    if (s.length() > 0) {
                        binding.pin4.clearFocus();
                        binding.pin5.requestFocus();
                        binding.pin5.setCursorVisible(true);
                    }
                } else {
                    binding.pin4.clearFocus();
                    binding.pin3.requestFocus();
                    binding.pin3.setCursorVisible(true);
                }
            }
        });
        binding.pin5.addTextChangedListener(new FocusTextWatcher() {
            @Override
            public void afterTextChanged(Editable s, boolean isBackspace) {
                if (!isBackspace) {
                    if (s.length() > 0) {
                        binding.pin5.clearFocus();
                        binding.pin6.requestFocus();
                        binding.pin6.setCursorVisible(true);
                    }
                } else {
                    binding.pin5.clearFocus();
                    binding.pin4.requestFocus();
                    binding.pin4.setCursorVisible(true);
                }
            }
        });
        binding.pin6.addTextChangedListener(new FocusTextWatcher() {
            @Override
            public void afterTextChanged(Editable s, boolean isBackspace) {
                // The last field has no next field, so once filled it keeps focus and hides the
                // keyboard.
                if (!isBackspace) {
                    if (s.length() > 0) {
                        binding.pin6.clearFocus();
                        binding.pin6.requestFocus();
                        ((BaseActivity) context).hideKeyboard();
                    }
                } else {
                    // Deletion in the last field returns focus to pin5 with a visible cursor.
                    binding.pin6.clearFocus();
                    binding.pin5.requestFocus();
                    binding.pin5.setCursorVisible(true);
                }
            }
        });
    }

    private void onContinueClick(View view) {
        // Concatenates in field order, so fields holding 1, 2, 3, 4, 5 and 6 give 123456.
        pin = binding.pin1.getText().toString() + binding.pin2.getText().toString() + binding.pin3.getText().toString() +
                binding.pin4.getText().toString() + binding.pin5.getText().toString() + binding.pin6.getText().toString();
        // Only the combined length is checked: five filled fields and one empty one give length 5,
        // so a toast is shown and the listener is not called.
        if (pin.length() == 6) {
            listener.onContinueButtonClicked(continueRequestCode, pin);
        } else {
            ((BaseActivity) context).customToast(context, context.getString(R.string.pin_length_must_be));
        }
    }

    private void onCancelClick(View view) {
        dismissDialog();
    }

    /**
     * Emptying the fields fires their watchers too; requesting focus on pin1 last leaves the
     * cursor there whatever focus those watchers moved.
     */
    private void onClearClick(View view) {
        binding.pin1.setText("");
        binding.pin2.setText("");
        binding.pin3.setText("");
        binding.pin4.setText("");
        binding.pin5.setText("");
        binding.pin6.setText("");
        binding.pin1.requestFocus();
        binding.pin1.setCursorVisible(true);
    }

    public void dismissDialog() {
        // The guard makes a call while the inner dialog is hidden do nothing.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void getButtonCLickListener(PinDialogListener listener) {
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
        // Inflating again on each show() leaves earlier entries and their watchers with the old
        // views that setContentView replaces.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_pin, null, false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(binding.getRoot());
        binding.continueBtn.setOnClickListener(this::onContinueClick);
        binding.crossBtn.setOnClickListener(this::onCancelClick);
        binding.clearBtn.setOnClickListener(this::onClearClick);
        // Applies the flag stored by setCancelable, so changing it later needs another show().
        dialog.setCancelable(cancelable);
        // Watchers attach to the newly inflated fields before the dialog shows, so the first
        // keystroke already moves focus.
        setupPinInputWatchers();
        dialog.show();
        ((BaseActivity) context).showKeyboard(binding.pin1);
    }

    public interface PinDialogListener {
        void onContinueButtonClicked(int requestCode, String pin);
    }

}
