/*
 * Success delivers a list of OwnSbacCardRequestListModel.Datum items and failure delivers an error
 * code and message, while startLoading and endLoading are inherited from LoadingCallback2.
 */
package com.zalvotra.presenter.callback;

import com.zalvotra.model.response.OwnSbacCardRequestListModel;

import java.util.List;

public interface OwnSbacCardTransferCallback extends LoadingCallback2 {
    public void ownSbacCardTransferFail(int errorCode, String errorMessage);

    public void ownSbacCardTransferSuccess(List<OwnSbacCardRequestListModel.Datum> data);
}
