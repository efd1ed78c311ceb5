package com.zalvotra.presenter.callback;

/**
 * A card activation request; validation errors come as a key with its message.
 */
public interface CardActivationCallback extends LoadingCallback2 {
    public void cardActivationRequestFail(int errorCode, String errorMessage);

    public void cardActivationRequestSuccess(String message);

    public void cardActivationRequestValidationError(String key, String msg);
}
