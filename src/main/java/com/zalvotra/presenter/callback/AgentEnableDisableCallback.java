/*
 * Receives the outcome of enabling or disabling an agent: an error code and message, or a success
 * message.
 */
package com.zalvotra.presenter.callback;

public interface AgentEnableDisableCallback extends LoadingCallback2 {
    public void agentEnableDisableFail(int errorCode, String errorMessage);

    public void agentEnableDisableSuccess(String message);

}
