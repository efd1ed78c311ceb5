package com.zalvotra.presenter.callback;

/**
 * A customer's status update of a cash-out request.
 */
public interface CashOutStatusView extends LoadingCallback2 {
    public void requestStatusUpdateFail(int errorCode, String errorMessage);

    public void requestStatusUpdateSuccessSuccess(String message);
}
