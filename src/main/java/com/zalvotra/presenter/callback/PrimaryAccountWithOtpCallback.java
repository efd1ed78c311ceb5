/*
 * Receives a primary account with OTP outcome: an error code and message, or a success message.
 */
package com.zalvotra.presenter.callback;

public interface PrimaryAccountWithOtpCallback extends LoadingCallback2 {
    public void primaryAccountWithOtpFail(int errorCode, String errorMessage);

    public void primaryAccountWithOtpSuccess(String message);
}
