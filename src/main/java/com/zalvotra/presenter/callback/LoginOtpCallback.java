package com.zalvotra.presenter.callback;

/**
 * Login OTP check; validation errors come as a key with its message.
 */
public interface LoginOtpCallback extends LoadingCallback2 {
    public void loginVerifyOTPFail(int errorCode, String errorMessage);

    public void loginVerifyOTPSuccess(String message);

    public void loginVerifyOTPValidationError(String key, String msg);
}
