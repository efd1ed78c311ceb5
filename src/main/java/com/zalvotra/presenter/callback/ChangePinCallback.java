package com.zalvotra.presenter.callback;

/**
 * Changing the PIN; validation errors come as a key with its message.
 */
public interface ChangePinCallback extends LoadingCallback2 {
    public void changePinFail(int errorCode, String errorMessage);

    public void changePinSuccess(String message);

    public void changePinValidationError(String key, String msg);
}
