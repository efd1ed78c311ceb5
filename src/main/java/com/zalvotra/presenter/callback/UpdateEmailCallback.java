/*
 * Reports an email update as a failure code and message, a success string named isRegistered, or a
 * validation error as a key and message.
 */
package com.zalvotra.presenter.callback;

public interface UpdateEmailCallback extends LoadingCallback2 {
    public void updateEmailFail(int errorCode, String errorMessage);
    public void updateEmailSuccess(String isRegistered);
    public void updateEmailValidationError(String key, String msg);
}
