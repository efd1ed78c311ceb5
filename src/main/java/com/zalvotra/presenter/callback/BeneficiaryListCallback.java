/*
 * Receives the beneficiary list as one BeneficiaryListModel.Data object with a message on success,
 * or an error code and message on failure.
 */
package com.zalvotra.presenter.callback;

import com.zalvotra.model.response.BeneficiaryListModel;

public interface BeneficiaryListCallback extends LoadingCallback2 {
    public void beneficiaryListFail(int errorCode, String errorMessage);

    public void beneficiaryListSuccess(BeneficiaryListModel.Data data, String message);
}
