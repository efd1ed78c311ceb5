/*
 * Reports a money withdrawal as a failure code and message, a success message, or a validation
 * error given as a key and message.
 */
package com.zalvotra.presenter.callback;

public interface WithdrawMoneyCallback extends LoadingCallback2 {
    public void withdrawMoneyFail(int errorCode, String errorMessage);

    public void withdrawMoneySuccess(String message);

    public void withdrawMoneyValidationError(String key, String msg);
}
