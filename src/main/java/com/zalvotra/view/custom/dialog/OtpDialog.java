/*
 * Runs OTP entry on an inner Dialog: show() inflates the layout, subscribes to the shared OTP
 * publisher, wires the title, label and icon views, starts the countdown and opens the keyboard. A
 * non-empty OTP from the publisher is written into the input and submitted through the same
 * handler as a tap on title, so the listener gets typed and received codes the same way.
 * Dismissing the inner dialog disposes the subscription. startCountDown can be called again after
 * show() to restart the timer.
 */
package com.zalvotra.view.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import io.reactivex.disposables.Disposable;

import com.zalvotra.R;
import com.zalvotra.databinding.FormBinding;
import com.zalvotra.otp.OtpModelPublisherHolder;
import com.zalvotra.model.basic.OTPModel;
import com.zalvotra.model.util.ShareInfo;
import com.zalvotra.view.activity.BaseActivity;
import com.zalvotra.view.custom.CustomTextView;

import java.util.concurrent.TimeUnit;

/**
 * OTP entry form in an inner Dialog, with a countdown that keeps the resend control (label)
 * disabled until it ends. context must be a BaseActivity, since show() and the empty-input path
 * cast it.
 */
public class OtpDialog extends Dialog {


    /**
     * Passed along with the entered code to onContinueButtonClicked, while resetRequestCode goes
     * to onResetButtonClicked.
     */
    public static int continueRequestCode = 100;
    public static int resetRequestCode = 101;
    FormBinding binding;
    OtpDialogListener listener;
    Context context;
    private Dialog dialog;
    private String method;

    /**
     * Countdown length in seconds; startCountDown multiplies it by 1000, so 300 gives a 300000 ms
     * timer, which is five minutes.
     */
    private int countDownSeconds = 300;

    private boolean cancelable = true;

    private Disposable otpSubscription;

    private CountDownTimer countDownTimer;

    public OtpDialog(Context context, String method) {
        super(context);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Ties the subscription's lifetime to the inner dialog; show() must have run first, since
        // otpSubscription is only assigned there.
        dialog.setOnDismissListener(d -> otpSubscription.dispose());
        this.context = context;
        this.method = method;
    }

    private void subscribeOtpModel() {
        // Each show() assigns a new subscription, and fillOtp runs for every model the publisher
        // emits.
        otpSubscription = OtpModelPublisherHolder.getInstance().getOtpModelPublisher().subscribe(this::fillOtp);
    }

    private void fillOtp(OTPModel model) {
        if (model.getOtpNumber() != null && !model.getOtpNumber().isEmpty()) {
            binding.input.setText(model.getOtpNumber());
            // Clicking title runs onContinueClick, so a received code is submitted with no tap
            // from the user.
            binding.title.performClick();
        }
    }

    private void onContinueClick(View view) {
        // Empty input keeps the dialog open and shows a toast instead of calling the listener.
        if (!TextUtils.isEmpty(binding.input.getText().toString())) {
            listener.onContinueButtonClicked(continueRequestCode, binding.input.getText().toString());
        } else {
            ((BaseActivity) context).customToast(context, context.getString(R.string.please_enter_the_otp));
        }
    }

    private void onResetClick(View view) {
        // The label view is handed over so the listener can act on the resend control itself.
        listener.onResetButtonClicked(resetRequestCode, binding.label);
    }

    private void onCancelClick(View view) {
        dismissDialog();
    }

    public void dismissDialog() {
        // The guard makes a call while the inner dialog is hidden do nothing.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void getButtonCLickListener(OtpDialogListener listener) {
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
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_otp, null, false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(binding.getRoot());
        // Only method "1" clears the saved email status and replaces the prompt text; any other
        // value keeps the layout's text.
        if (method.equals("1")) {
            ShareInfo.getInstance().saveEmailStatus("", context);
            binding.action.setText("We have sent you a code via Email, please enter it below and press continue");
        }
        subscribeOtpModel();
        binding.title.setOnClickListener(this::onContinueClick);
        binding.label.setOnClickListener(this::onResetClick);
        binding.icon.setOnClickListener(this::onCancelClick);
        // Applies the value recorded by setCancelable, so a later setCancelable call needs another
        // show() to count.
        dialog.setCancelable(cancelable);
        startCountDown();
        dialog.show();
        ((BaseActivity) context).showKeyboard(binding.input);
    }

    public void startCountDown() {
        // Disabled first so the resend control can't be tapped during the countdown; only onFinish
        // enables it again.
        binding.label.setEnabled(false);
        // Cancelling the previous timer stops two timers from writing to hint at once when this is
        // called again.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(countDownSeconds * 1000, 1000) {
            @Override
            public void onFinish() {
                // When the timer ends, the label is enabled and restyled with button_style and
                // white text, and hint stays at 00:00.
                binding.label.setEnabled(true);
                binding.hint.setText("00:00");
                binding.label.setBackground(context.getResources().getDrawable(R.drawable.button_style));
                binding.label.setTextColor(context.getResources().getColor(R.color.colorWhite));
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Takes minutes after removing whole hours, and seconds after removing whole
                // minutes; for 125000 ms, minutes is 2 - 0 = 2 and seconds is 125 - 120 = 5,
                // giving 02:05.
                String text = String.format("%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                binding.hint.setText(text);
            }
        }.start();
    }

    public interface OtpDialogListener {
        void onContinueButtonClicked(int requestCode, String otp);

        void onResetButtonClicked(int requestCode, CustomTextView resetTextView);
    }

}
