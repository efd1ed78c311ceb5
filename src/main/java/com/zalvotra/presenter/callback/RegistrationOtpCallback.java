/*
 * Reports the OTP check as a coded failure or a success message, nothing else.
 */
package com.zalvotra.presenter.callback;

/**
 * Registration step 2 (the OTP check).
 */
public interface RegistrationOtpCallback extends LoadingCallback2 {
    public void regStep_2_Fail(int errorCode, String errorMessage);

    public void regStep_2_Success(String message);
}
