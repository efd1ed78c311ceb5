/*
 * Acts as the sign-in screen. Creation starts a force-update request, and its answer decides the
 * next step. If a newer version is required, the login, register and reset links are disabled and
 * a dialog shows the first message. Otherwise, and also when the request fails,
 * unlockStoredSession opens PinActivity if an authentication token is stored. The login button
 * sends "+88" plus the typed number and the password. On success it opens OtpActivity with the
 * number, the password, the launch intent's data, a "fromLogin" flag and whether a token already
 * exists.
 */
package com.zalvotra.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.text.method.SingleLineTransformationMethod;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zalvotra.R;
import com.zalvotra.databinding.LoginBinding;
import com.zalvotra.model.response.ForceUpdateModel;
import com.zalvotra.model.util.ShareInfo;
import com.zalvotra.presenter.callback.ForceUpdateCallback;
import com.zalvotra.presenter.callback.ForceUpdateListener;
import com.zalvotra.presenter.callback.PermissionCallback;
import com.zalvotra.request.AuthRequestManager;
import com.zalvotra.request.ForceUpdateRequester;

/**
 * The launcher. Mobile number and password send the login OTP and lead to OtpActivity; a session
 * still stored on the device (the app came back from the background) is unlocked with the PIN
 * instead, once the version check lets the app in: a forced newer version closes every way in.
 * Also links to registration, password reset, rates and the branch locator.
 */
public class LoginActivity extends BaseActivity implements ForceUpdateListener, ForceUpdateCallback {

    private LoginBinding binding;
    private Context context;
    private AuthRequestManager presenter;
    /**
     * Kept from the login click so the success callback can pass the same number to OtpActivity.
     */
    private String mobileNumber;
    /**
     * Starts false to match the hidden-password transformation set in viewRelatedTask.
     */
    private boolean passwordVisible;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        context = this;
    }

    @Override
    public void viewRelatedTask() {
        presenter = new AuthRequestManager(context);
        binding.mobile.setPrefix("+88 ");
        binding.password.setTransformationMethod(PasswordTransformationMethod.getInstance());

        binding.loginBtn.setOnClickListener(this::onLoginClick);
        binding.passwordVisibility.setOnClickListener(this::togglePassword);
        binding.passwordText.setOnClickListener(v -> startActivity(new Intent(context, ForgotPasswordActivity.class)));
        binding.register.setOnClickListener(v -> startActivity(new Intent(context, SignUpActivity.class)));
        binding.interestRate.setOnClickListener(v -> startActivity(new Intent(context, BankServiceAndRatesActivity.class)));
        binding.findAtmNBranches.setOnClickListener(this::openBranchLocator);

        // The force-update answer is the only path to unlockStoredSession.
        new ForceUpdateRequester(context).getForceUpdate("FORCE_UPDATE", this);
    }

    /** A stored session goes to the PIN once the version check has let the app in. */
    private void unlockStoredSession() {
        // isEmpty treats a missing token (null) and an empty one alike, and both stay on this
        // screen.
        if (!TextUtils.isEmpty(ShareInfo.getInstance().getAuthenticationToken(context))) {
            Intent intent = new Intent(context, PinActivity.class);
            // The launch intent's data is passed on, so whatever this screen was opened with
            // reaches the PIN screen.
            intent.setData(getIntent().getData());
            intent.putExtra("flag", "fromLogin");
            startActivity(intent);
        }
    }

    private void onLoginClick(View view) {
        mobileNumber = "+88" + binding.mobile.getText().toString().trim();
        // The tag matches the checks in startLoading and endLoading, so this request shows the
        // wait dialog.
        presenter.loginSendOTP(mobileNumber, binding.password.getText().toString(), "LOGIN_SEND_OTP", this);
    }

    private void togglePassword(View view) {
        passwordVisible = !passwordVisible;
        binding.passwordVisibility.setText(getString(passwordVisible ? R.string.password_visible : R.string.password_invisible));
        // SingleLineTransformationMethod shows the characters as typed while keeping the field to
        // one line.
        binding.password.setTransformationMethod(passwordVisible ? SingleLineTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
    }

    private void openBranchLocator(View view) {
        checkPermission(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION}, new PermissionCallback() {
            @Override
            public void permissionGranted() {
                startActivity(new Intent(context, BranchOrAtmLocationActivity.class));
            }

            @Override
            public void permissionDenied(int requestCode) {
            }
        });
    }

    @Override
    public void startLoading(String requestTag) {
        if (requestTag.equals("LOGIN_SEND_OTP")) {
            initDialog(getString(R.string.wait_text), false);
        }
    }

    @Override
    public void endLoading(String requestTag) {
        if (requestTag.equals("LOGIN_SEND_OTP")) {
            hideDialog();
        }
    }

    @Override
    public void loginSendOTPSuccess(String message) {
        customToast(context, message);
        Intent intent = new Intent(context, OtpActivity.class);
        intent.setData(getIntent().getData());
        intent.putExtra("mobile", mobileNumber);
        intent.putExtra("password", binding.password.getText().toString());
        intent.putExtra("flag", "fromLogin");
        // Checked when the OTP request succeeds, so it tells OtpActivity whether a session was
        // already stored.
        intent.putExtra("alreadyHasToken", !TextUtils.isEmpty(ShareInfo.getInstance().getAuthenticationToken(context)));
        startActivity(intent);
    }

    @Override
    public void loginSendOTPFail(int errorCode, String errorMessage) {
        customToast(context, errorMessage);
    }

    @Override
    public void loginSendOTPValidationError(String key, String msg) {
        // Every validation error is put on the mobile field, whatever its key.
        binding.mobile.setError(msg);
        customToast(context, msg);
    }

    @Override
    public void forceUpdateSuccess(ForceUpdateModel response) {
        // An app older than the version the bank requires can't sign in until it is updated.
        if (response.getData() != null && response.getData().isForceUpdate()
                && response.getData().getVersionCode() > appVersionCode()) {
            // With a required version code of 42 and an installed 41, sign-in is blocked; an
            // installed 42 passes to unlockStoredSession.
            binding.loginBtn.setEnabled(false);
            binding.register.setEnabled(false);
            binding.passwordText.setEnabled(false);
            initDialog(response.getMessages().get(0), true, null);
        } else {
            unlockStoredSession();
        }
    }

    private int appVersionCode() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup counts as version 0, so any forced version above 0 blocks sign-in.
            return 0;
        }
    }

    @Override
    public void forceUpdateFail(int errorCode, String errorMessage) {
        // A failed version check doesn't block: a stored session still goes to the PIN.
        unlockStoredSession();
    }
}
