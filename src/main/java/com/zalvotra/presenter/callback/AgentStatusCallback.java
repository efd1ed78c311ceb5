/*
 * Receives an agent status lookup outcome: an error code and message, or one
 * AgentStatusResponse.Data object, along with the startLoading and endLoading hooks inherited from
 * LoadingCallback2.
 */
package com.zalvotra.presenter.callback;

import com.zalvotra.model.response.floatingagent.AgentStatusResponse;

public interface AgentStatusCallback extends LoadingCallback2 {
    public void agentStatusFail(int errorCode, String errorMessage);

    public void agentStatusSuccess(AgentStatusResponse.Data data);
}
