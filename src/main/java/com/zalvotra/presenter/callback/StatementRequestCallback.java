package com.zalvotra.presenter.callback;

/**
 * Requesting a statement by e-mail; validation errors come as a key with its message.
 */
public interface StatementRequestCallback extends LoadingCallback2 {
    public void addNewStatementRequestFail(int errorCode, String errorMessage);

    public void addNewStatementRequestSuccess(String message);

    public void addNewStatementRequestValidationError(String key, String msg);
}
