/*
 * Reports an other-bank fund transfer as a failure code and message, a success message, or a
 * validation error given as a key and message.
 */
package com.zalvotra.presenter.callback;

public interface OtherBankFundTransferCallback extends LoadingCallback2 {
    public void otherBankFundTransferFail(int errorCode, String errorMessage);

    public void otherBankFundTransferSuccess(String message);

    public void otherBankFundTransferValidationError(String key, String msg);

}
