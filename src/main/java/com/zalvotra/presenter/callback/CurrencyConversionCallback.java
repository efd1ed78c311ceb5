/*
 * Reports a currency conversion request as a failure with code and message, a success with a
 * message, or a validation error given as a key and message.
 */
package com.zalvotra.presenter.callback;

public interface CurrencyConversionCallback extends LoadingCallback2 {
    public void currencyConversionRequestFail(int errorCode, String errorMessage);

    public void currencyConversionRequestSuccess(String message);

    public void currencyConversionRequestValidationError(String key, String msg);

}
