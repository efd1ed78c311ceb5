package com.zalvotra.presenter.callback;

import com.zalvotra.model.response.floatingagent.AgentCashOutListResponse;

/**
 * Success passes the agent's current and processed cash-out requests with a message.
 */
public interface AgentCashOutListCallback extends LoadingCallback2 {
    public void agentCashOutRequestListFail(int errorCode, String errorMessage);

    public void agentCashOutRequestListSuccess(AgentCashOutListResponse.Data data, String message);
}
