package com.zalvotra.presenter.callback;

/**
 * Opening a fixed deposit; validation errors come as a key with its message.
 */
public interface FdrAddCallback extends LoadingCallback2 {
    public void addFdrFail(int errorCode, String errorMessage);

    public void addFdrSuccess(String message);

    public void addFdrValidationError(String key, String msg);
}
