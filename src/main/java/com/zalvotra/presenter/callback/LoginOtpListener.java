package com.zalvotra.presenter.callback;

/**
 * Login with the PIN; validation errors come as a key with its message.
 */
public interface LoginOtpListener extends LoadingCallback2 {
    public void loginVerifyPINFail(int errorCode, String errorMessage);

    public void loginVerifyPINSuccess(String message);

    public void loginVerifyPINValidationError(String key, String msg);
}
