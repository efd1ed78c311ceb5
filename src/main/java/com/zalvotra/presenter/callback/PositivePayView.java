package com.zalvotra.presenter.callback;

/**
 * Adding a positive pay confirmation; validation errors come as a key with its message.
 */
public interface PositivePayView extends LoadingCallback2 {
    public void addPositivePayFail(int errorCode, String errorMessage);

    public void addPositivePaySuccess(String message);

    public void addPositivePayValidationError(String key, String msg);
}
