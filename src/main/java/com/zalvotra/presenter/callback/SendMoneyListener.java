package com.zalvotra.presenter.callback;

/**
 * Sending money to a bKash beneficiary.
 */
public interface SendMoneyListener extends LoadingCallback2 {
    public void sendMonryFail(int errorCode, String errorMessage);

    public void sendMoneySuccess(String message);
}
