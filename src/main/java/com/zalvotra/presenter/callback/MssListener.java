package com.zalvotra.presenter.callback;

/**
 * Opening a monthly savings scheme; validation errors come as a key with its message.
 */
public interface MssListener extends LoadingCallback2 {
    public void addMssFail(int errorCode, String errorMessage);

    public void addMssSuccess(String message);

    public void addMssValidationError(String key, String msg);
}
