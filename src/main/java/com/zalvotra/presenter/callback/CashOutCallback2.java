package com.zalvotra.presenter.callback;

/**
 * Submitting a cash-out at a branch; failures carry only a message.
 */
public interface CashOutCallback2 extends LoadingCallback2 {
    public void cashOutFromBankSubmitFail(String message);

    public void cashOutFromBankSubmitSuccess(String message);

    public void cashOutFromBankSubmitValidationError(String key, String msg);
}
