package com.zalvotra.presenter.callback;

/**
 * OTP check of a new beneficiary.
 */
public interface BeneficiaryOtpListener extends LoadingCallback2 {
    public void addBeneficiaryVerifyOtpFail(int errorCode, String errorMessage);

    public void addBeneficiaryVerifyOtpSuccess(String message);
}
