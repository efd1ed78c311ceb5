package com.zalvotra.presenter.callback;

/**
 * Changing the password; validation errors come as a key with its message.
 */
public interface ChangePasswordListener extends LoadingCallback2 {
    public void changePasswordFail(int errorCode, String errorMessage);

    public void changePasswordSuccess(String message);

    public void changePasswordValidationError(String key, String msg);
}
