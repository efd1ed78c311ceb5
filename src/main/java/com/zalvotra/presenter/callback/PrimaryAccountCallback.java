/*
 * Receives a primary account outcome: an error code and message, or a success message.
 */
package com.zalvotra.presenter.callback;

public interface PrimaryAccountCallback extends LoadingCallback2 {

    public void primaryAccountFail(int errorCode, String errorMessage);

    public void primaryAccountSuccess(String message);
}
