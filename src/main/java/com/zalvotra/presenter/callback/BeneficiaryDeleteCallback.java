/*
 * Receives a beneficiary deletion outcome: an error code and message, or a success message string.
 */
package com.zalvotra.presenter.callback;

public interface BeneficiaryDeleteCallback extends LoadingCallback2 {
    public void beneficiaryDeleteFail(int errorCode, String errorMessage);

    public void beneficiaryDeleteSuccess(String message);
}
