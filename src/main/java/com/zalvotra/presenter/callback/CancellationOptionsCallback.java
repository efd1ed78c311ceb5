package com.zalvotra.presenter.callback;

import com.zalvotra.model.response.floatingagent.CancellationReasonResponse;

/**
 * Success passes the cancellation reasons for agents and customers.
 */
public interface CancellationOptionsCallback extends LoadingCallback2 {
    public void agentCancellationOptionsFail(int errorCode, String errorMessage);

    public void agentCancellationOptionsSuccess(CancellationReasonResponse response);
}
