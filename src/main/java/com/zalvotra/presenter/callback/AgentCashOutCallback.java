package com.zalvotra.presenter.callback;

/**
 * An agent's status update of a cash-out request.
 */
public interface AgentCashOutCallback extends LoadingCallback2 {
    public void requestStatusUpdateFail(int errorCode, String errorMessage);

    public void requestStatusUpdateSuccess(String message);
}
