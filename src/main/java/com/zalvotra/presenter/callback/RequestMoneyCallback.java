package com.zalvotra.presenter.callback;

import com.zalvotra.model.response.BasicResponse;

/**
 * Asking another wallet for money: success passes the whole response.
 */
public interface RequestMoneyCallback extends LoadingCallback2 {
    public void requestMoneyFail(int errorCode, String errorMessage);

    public void requestMoneySuccess(BasicResponse response);

    public void requestMoneyValidationError(String key, String msg);
}
