package com.zalvotra.presenter.callback;

/**
 * Reporting a card lost or stolen; validation errors come as a key with its message.
 */
public interface CardWhereAboutListener extends LoadingCallback2 {
    public void cardWhereAboutSuccess(String message);

    public void cardWhereAboutFail(int errorCode, String errorMessage);

    public void cardWhereAboutValidationError(String key, String msg);
}
