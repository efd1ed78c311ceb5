/*
 * Runs the first registration step: it collects the form fields into a RegistrationPOSTModel,
 * submits them through AuthRequestManager, and on success opens OtpActivity carrying the same
 * model. viewRelatedTask clears stored local data, wires the password-visibility toggles and the
 * other click handlers, and onDateSet writes the picked birth date into nameLabel for submission.
 * Loading dialogs are shown only for the "REGISTRATION_STEP_1" request code. Side links open bank
 * services and, after location permission, the branch locator.
 */
package com.zalvotra.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.text.method.SingleLineTransformationMethod;
import android.view.View;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;

import com.zalvotra.R;
import com.zalvotra.databinding.RegistrationFormBinding;
import com.zalvotra.presenter.callback.LoadingCallback;
import com.zalvotra.presenter.callback.PermissionCallback;
import com.zalvotra.model.response.RegistrationPOSTModel;
import com.zalvotra.model.util.ShareInfo;
import com.zalvotra.model.util.Verification;
import com.zalvotra.request.AuthRequestManager;

import java.util.Calendar;

public class SignUpActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener, LoadingCallback {

    private RegistrationFormBinding binding;
    private AuthRequestManager presenter;
    /**
     * The month is stored 1-based; all three being zero means no date has been picked yet.
     */
    private int selectedDay, selectedMonth, selectedYear;
    /**
     * Each is 0 while its field is masked and 1 while its text is shown.
     */
    private int passwordVisible, confirmPasswordVisible;
    /**
     * The prefix is trimmed to "+88" before being joined to the typed number, so "01234567890" is
     * sent as "+8801234567890".
     */
    private String mobilePrefix = "+88 ", mobileNumber;
    private Typeface iconTypeface;
    private Context context5;

    private RegistrationPOSTModel registrationModel;


    private void openBankServices(View v) {
        //Open bank service activity
        startActivity(new Intent(SignUpActivity.this, BankServiceAndRatesActivity.class));
    }

    private void openBranchLocator(View v) {

        // Both coarse and fine location are requested together, and a denial does nothing.
        checkPermission(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, new PermissionCallback() {
            @Override
            @SuppressLint("CheckResult")
            public void permissionGranted() {
                //Open branch and atm locator activity
                SignUpActivity.this.startActivity(new Intent(SignUpActivity.this, BranchOrAtmLocationActivity.class));
            }

            @Override
            public void permissionDenied(int i) {

            }
        });

    }

    private void showDatePicker(View v) {
        // Before the first pick the dialog opens on today; afterwards it reopens on the last
        // chosen date.
        if (selectedYear == 0 && selectedMonth == 0 && selectedDay == 0) {
            final Calendar c = Calendar.getInstance();
            selectedYear = c.get(Calendar.YEAR);
            selectedMonth = c.get(Calendar.MONTH) + 1;
            selectedDay = c.get(Calendar.DAY_OF_MONTH);
        }

        DatePickerDialog datePickerDialog = new DatePickerDialog(
                SignUpActivity.this, AlertDialog.THEME_HOLO_LIGHT,
                SignUpActivity.this,
                selectedYear, selectedMonth - 1, selectedDay);

        // Caps the picker at the current time, so no future birth date can be chosen.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    private void submitRegistration(View v) {
        String mobile = binding.emailInput.getText().toString();
        // Invalid numbers keep the model untouched and focus the mobile field with an error.
        if (Verification.isValidMobile(mobile)) {
            binding.emailInput.setError(null);
            mobileNumber = mobilePrefix.trim() + mobile;

            // The model is filled from these bindings: name from phoneInput, password from
            // confirmInput, confirmation from nameInput, email from addressInput, birth date from
            // nameLabel and nid from passwordInput.
            registrationModel.setName(binding.phoneInput.getText().toString());
            registrationModel.setMobile_number(mobileNumber);
            registrationModel.setPassword(binding.confirmInput.getText().toString());
            registrationModel.setPassword_confirmation(binding.nameInput.getText().toString());
            registrationModel.setEmail(binding.addressInput.getText().toString());
            registrationModel.setDate_of_birth(binding.nameLabel.getText().toString());
            registrationModel.setNid(binding.passwordInput.getText().toString());

            // The terms checkbox state goes to the presenter with the model; results come back
            // through regStep_1_Success, regStep_1_Fail or regStep_1_ValidationError.
            presenter.registrationStep_1(binding.termsCheckBox.isChecked(), registrationModel, "REGISTRATION_STEP_1", this);
        } else {
            binding.emailInput.setError(getString(R.string.invalid_mobile));
            binding.emailInput.requestFocus();
        }
    }

    private void goBack(View v) {
        onBackPressed();
    }

    private void toggleHelpText(View v) {
        final int visibility = binding.errorText.getVisibility();
        // Any state other than VISIBLE, including INVISIBLE, switches the text to VISIBLE.
        binding.errorText.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    public void viewRelatedTask() {

        //Clear local data first
        ShareInfo.getInstance().clearLocalData(SignUpActivity.this);

        binding.emailInput.setPrefix("+88 ");

        registrationModel = new RegistrationPOSTModel();

        presenter = new AuthRequestManager(context5);

        // Both toggles draw their eye icon from this font, so the typeface is set again after
        // every text change.
        iconTypeface = Typeface.createFromAsset(context5.getAssets(), "fonts/fontawesome/fontawesome.ttf");

        binding.submitLabel.setText(getResources().getString(R.string.password_invisible));
        binding.submitLabel.setTypeface(iconTypeface);

        binding.hintText.setText(getResources().getString(R.string.password_invisible));
        binding.hintText.setTypeface(iconTypeface);

        binding.submitLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (passwordVisible == 0) {
                    passwordVisible = 1;
                    binding.submitLabel.setText(getResources().getString(R.string.password_visible));
                    binding.submitLabel.setTypeface(iconTypeface);
                    // submitLabel toggles confirmInput, which supplies the password field of the
                    // model.
                    binding.confirmInput.setTransformationMethod(SingleLineTransformationMethod.getInstance());
                } else {
                    passwordVisible = 0;
                    binding.submitLabel.setText(getResources().getString(R.string.password_invisible));
                    binding.submitLabel.setTypeface(iconTypeface);
                    binding.confirmInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });

        binding.hintText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmPasswordVisible == 0) {
                    confirmPasswordVisible = 1;
                    binding.hintText.setText(getResources().getString(R.string.password_visible));
                    binding.hintText.setTypeface(iconTypeface);
                    // hintText toggles nameInput, which supplies the password confirmation.
                    binding.nameInput.setTransformationMethod(SingleLineTransformationMethod.getInstance());
                } else {
                    confirmPasswordVisible = 0;
                    binding.hintText.setText(getResources().getString(R.string.password_invisible));
                    binding.hintText.setTypeface(iconTypeface);
                    binding.nameInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });

        binding.addressLayout.setOnClickListener(this::showDatePicker);

        binding.footerText.setOnClickListener(this::submitRegistration);

        binding.rootLayout.setOnClickListener(this::goBack);

        binding.avatarImage.setOnClickListener(this::toggleHelpText);

        binding.avatarLabel.setOnClickListener(this::openBankServices);

        binding.addressLabel.setOnClickListener(this::openBranchLocator);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the authenticated screens, this one sets its layout as the content view directly.
        binding = DataBindingUtil.setContentView(SignUpActivity.this, R.layout.activity_sign_up);
        context5 = this;
    }

    @Override
    public void regStep_1_Success(String msg) {
        customToast(context5, msg);

        //Move to otp activity
        Intent intent = new Intent(this, OtpActivity.class);
        // The same model instance filled in submitRegistration goes to the OTP screen, flagged
        // "fromRegistration".
        intent.putExtra("regModel", registrationModel);
        intent.putExtra("flag", "fromRegistration");
        startActivity(intent);

    }

    @Override
    public void regStep_1_Fail(int failCode, String msg) {
        customToast(context5, msg);
    }

    @Override
    public void regStep_1_ValidationError(String fieldName, String errorMsg) {
        customToast(context5, errorMsg);
    }

    @Override
    public void startLoading(String requestCode) {
        if(requestCode.equals("REGISTRATION_STEP_1")){
            //Show progress dialog
            initDialog(getString(R.string.wait_text), false);
        }
    }

    @Override
    public void endLoading(String requestCode) {
        if(requestCode.equals("REGISTRATION_STEP_1")){
            //Hide progress dialog
            hideDialog();
        }
    }

    @Override
    public void onDateSet(DatePicker datePicker, int selectedYear, int selectedMonth, int selectedDay) {
        this.selectedYear = selectedYear;
        // Stores the month 1-based; for example picking 5 March 2001 arrives as month 2 and is
        // stored as 3.
        this.selectedMonth = selectedMonth + 1;
        this.selectedDay = selectedDay;

        // Builds a year-month-day string from the stored values, with formatDayOrMonth applied to
        // month and day; this text is what submitRegistration sends as the birth date.
        String date = this.selectedYear + "-" + formatDayOrMonth(this.selectedMonth) + "-" + formatDayOrMonth(this.selectedDay);
        binding.nameLabel.setText(date);
    }

}
