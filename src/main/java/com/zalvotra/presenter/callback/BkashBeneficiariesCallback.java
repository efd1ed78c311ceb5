/*
 * Returns Bkash beneficiary retrieval results: a list of BkashBeneficiariesResponse.Data with a
 * message on success, or a result code and message on failure, and inherits the LoadingCallback2
 * start and end hooks.
 */
package com.zalvotra.presenter.callback;

import com.zalvotra.model.response.BkashBeneficiariesResponse;

import java.util.List;

public interface BkashBeneficiariesCallback extends LoadingCallback2 {
    public void bkashBeneficiariesRetrieveFail(int resultCode, String message);

    public void bkashBeneficiariesRetrieveSuccess(List<BkashBeneficiariesResponse.Data> bkashBeneficiariesResponses, String message);
}
