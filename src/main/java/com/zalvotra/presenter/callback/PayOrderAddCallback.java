package com.zalvotra.presenter.callback;

/**
 * Ordering a pay order; validation errors come as a key with its message.
 */
public interface PayOrderAddCallback extends LoadingCallback2 {
    public void addPayOrderFail(int errorCode, String errorMessage);

    public void addPayOrderSuccess(String message);

    public void addPayOrderValidationError(String key, String msg);
}
