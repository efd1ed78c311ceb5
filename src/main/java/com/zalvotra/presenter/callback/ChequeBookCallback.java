package com.zalvotra.presenter.callback;

/**
 * Ordering or stopping a cheque book; validation errors come as a key with its message.
 */
public interface ChequeBookCallback extends LoadingCallback2 {
    public void chequeBookRequestFail(int errorCode, String errorMessage);

    public void chequeBookRequestSuccess(String message);

    public void chequeBookRequestValidationError(String key, String msg);
}
