/*
 * Reports an EMI active request outcome: a failure code and message, a success message, or a
 * validation error as a key and message.
 */
package com.zalvotra.presenter.callback;

public interface EmiActiveRequestCallback extends LoadingCallback2 {
    public void emiActiveRequestFail(int errorCode, String errorMessage);
    public void emiActiveRequestSuccess(String message);
    public void emiActiveRequestValidationError(String key, String msg);
}
