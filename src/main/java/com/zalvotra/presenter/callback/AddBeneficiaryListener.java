package com.zalvotra.presenter.callback;

/**
 * Adding a beneficiary account; failure carries a code and message.
 */
public interface AddBeneficiaryListener extends LoadingCallback2 {
    public void addBeneficiaryFail(int errorCode, String errorMessage);

    public void addBeneficiarySuccess(String message);
}
