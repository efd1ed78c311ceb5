/*
 * Reports a money-to-card transfer as a failure code and message, a success message, or a
 * validation error given as a key and message.
 */
package com.zalvotra.presenter.callback;

public interface TransferMoneyToCardCallback extends LoadingCallback2 {
    public void transferMoneyToCardFail(int errorCode, String errorMessage);

    public void transferMoneyToCardSuccess(String message);

    public void transferMoneyToCardValidationError(String key, String msg);

}
