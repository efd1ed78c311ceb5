package com.zalvotra.presenter.callback;

/**
 * A cash-out request to the nearest agent.
 */
public interface CashOutNearestCallback extends LoadingCallback2 {
    public void cashOutFromNearesttFail(int errorCode, String errorMessage);

    public void cashOutFromNearestSuccess(String message);
}
