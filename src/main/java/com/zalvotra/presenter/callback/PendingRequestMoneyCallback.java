/*
 * Delivers pending request-money entries as a list of
 * PendingRequestMoneyListResponse.PendingRequestMoneyObject on success, or an error code and
 * message on failure, with inherited loading hooks.
 */
package com.zalvotra.presenter.callback;

import com.zalvotra.model.response.PendingRequestMoneyListResponse;

import java.util.List;

public interface PendingRequestMoneyCallback extends LoadingCallback2 {
    public void pendingRequestMoneyFail(int errorCode, String errorMessage);

    public void pendingRequestMoneySuccess(List<PendingRequestMoneyListResponse.PendingRequestMoneyObject> data);
}
