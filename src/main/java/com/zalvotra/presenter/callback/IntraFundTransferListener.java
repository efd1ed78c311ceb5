package com.zalvotra.presenter.callback;

/**
 * A transfer inside the bank; validation errors come as a key with its message.
 */
public interface IntraFundTransferListener extends LoadingCallback2 {
    public void intraFundTransferFail(int errorCode, String errorMessage);

    public void intraFundTransferSuccess(String message);

    public void intraFundTransferValidationError(String key, String msg);
}
