package com.zalvotra.presenter.callback;

/**
 * Login with mobile number and password, which sends the OTP; validation errors come as a
 * key with its message.
 */
public interface ForceUpdateListener extends LoadingCallback2 {
    public void loginSendOTPFail(int errorCode, String errorMessage);

    public void loginSendOTPSuccess(String message);

    public void loginSendOTPValidationError(String key, String msg);
}
