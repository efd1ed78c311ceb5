package com.zalvotra.presenter.callback;

/**
 * Adding a card; validation errors are reported apart from coded failures, as a key with
 * its message.
 */
public interface AddCardListener extends LoadingCallback2 {
    public void addCardFail(int errorCode, String errorMessage);

    public void addCardSuccess(String message);

    public void addCardValidationError(String key, String msg);
}
