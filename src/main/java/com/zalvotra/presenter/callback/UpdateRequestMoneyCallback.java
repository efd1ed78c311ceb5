/*
 * Receives a request-money update outcome: an error code and message on failure, or the full
 * BasicResponse on success.
 */
package com.zalvotra.presenter.callback;

import com.zalvotra.model.response.BasicResponse;

public interface UpdateRequestMoneyCallback extends LoadingCallback2 {
    public void updateRequestMoneyFail(int errorCode, String errorMessage);

    public void updateRequestMoneySuccess(BasicResponse response);
}
