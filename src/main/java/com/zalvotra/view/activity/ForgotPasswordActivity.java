/*
 * Resets a forgotten password in two stages on one screen. The first button sends the mobile
 * number with "+88" added, the account number and the picked date of birth. The request manager
 * then calls back through checkSecurityVerification, which hides the first stage's views and shows
 * the second. The second button sends the stored mobile number, the identity fields read again,
 * and the OTP, new password and confirmation. Only a success tagged "forgot_password_step_2"
 * closes the screen. Both requests share one wait dialog whatever their tag.
 */
package com.zalvotra.view.activity;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zalvotra.R;
import com.zalvotra.databinding.ForgotPasswordBinding;
import com.zalvotra.model.response.BasicResponse;
import com.zalvotra.presenter.callback.PermissionCallback;
import com.zalvotra.presenter.callback.ResultCallback;
import com.zalvotra.presenter.callback.SecurityVerificationCallback;
import com.zalvotra.request.AuthRequestManager;

import java.util.Calendar;
import java.util.Map;

/**
 * Password reset from the login screen. Step 1 sends the mobile number, an account number and the
 * date of birth; the bank answers by sending an OTP, and step 2 sends it with the new password.
 */
public class ForgotPasswordActivity extends BaseActivity implements ResultCallback, SecurityVerificationCallback {

    private ForgotPasswordBinding binding;
    private Context context;
    private AuthRequestManager presenter;
    /**
     * Set by the first-stage click and reused by the second stage, so edits to the mobile field
     * after the first request don't reach the second one.
     */
    private String mobileNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.forgot_password_layout);
        context = this;
    }

    @Override
    public void viewRelatedTask() {
        presenter = new AuthRequestManager(context);
        binding.mobileNumber.setPrefix("+88 ");
        // Only the first stage shows at start; the second appears once checkSecurityVerification
        // runs.
        binding.registrationStep2.setVisibility(View.GONE);

        binding.dob.setOnClickListener(this::showDatePicker);
        binding.forgotPassword.setOnClickListener(v -> {
            // The "+88 " prefix set above is only drawn beside the text, so the code is added
            // here; typing 01712345678 sends +8801712345678.
            mobileNumber = "+88" + binding.mobileNumber.getText().toString().trim();
            // The activity is passed twice, as ResultCallback and as SecurityVerificationCallback;
            // the OTP hand-off comes back through the second.
            presenter.forgotPasswordStep1(mobileNumber, binding.accountNumber.getText().toString(),
                    binding.dob.getText().toString(), this, this);
        });
        // Account number and date of birth are read from the fields again at this click, while the
        // mobile number is the one kept from the first stage.
        binding.changePassword.setOnClickListener(v -> presenter.forgotPasswordStep2(mobileNumber,
                binding.accountNumber.getText().toString(), binding.dob.getText().toString(),
                binding.otpCode.getText().toString(), binding.password.getText().toString(),
                binding.confirmPassword.getText().toString(), this));
        binding.alreadyLogin.setOnClickListener(v -> finish());
        binding.interestRate.setOnClickListener(v -> startActivity(new Intent(context, BankServiceAndRatesActivity.class)));
        binding.currencyRate.setOnClickListener(v -> startActivity(new Intent(context, CurrencyRateActivity.class)));
        // Both location permissions must be granted before the locator opens; a denial does
        // nothing.
        binding.findAtmNBranches.setOnClickListener(v -> checkPermission(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION}, new PermissionCallback() {
            @Override
            public void permissionGranted() {
                startActivity(new Intent(context, BranchOrAtmLocationActivity.class));
            }

            @Override
            public void permissionDenied(int requestCode) {
            }
        }));
    }

    private void showDatePicker(View view) {
        Calendar calendar = Calendar.getInstance();
        // DatePicker months run from 0, hence month + 1: picking March gives month 2, which
        // becomes 3 before formatDayOrMonth, and the field gets year-month-day.
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, (picker, year, month, day) ->
                binding.dob.setText(year + "-" + formatDayOrMonth(month + 1) + "-" + formatDayOrMonth(day)),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The dialog opens on today and no later day can be picked, so a future birth date can't
        // be entered.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * The bank checked the identity and sent an OTP: the second step takes it with the new password.
     */
    @Override
    public void checkSecurityVerification(BasicResponse response, String tag, String baseUrl, String path, String method, Map params) {
        // Shows the first message of the response before swapping the two stages.
        customToast(context, response.getMessages().get(0));
        binding.registrationStep1.setVisibility(View.GONE);
        binding.registrationStep2.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(String tag, String response) {
        customToast(context, response);
        // Other tags only show the message and leave the screen open.
        if (tag.equals("forgot_password_step_2")) {
            finish();
        }
    }

    @Override
    public void onFail(String tag, int errorCode, String response) {
        customToast(context, response);
    }

    @Override
    public void startLoading(String tag) {
        // The tag is ignored, so every request of this screen shows the same wait dialog.
        initDialog(getString(R.string.wait_text), false);
    }

    @Override
    public void endLoading(String tag) {
        hideDialog();
    }
}
