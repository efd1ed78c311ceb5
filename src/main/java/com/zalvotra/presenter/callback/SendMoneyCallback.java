package com.zalvotra.presenter.callback;

import com.zalvotra.model.response.BasicResponse;

/**
 * Sending wallet money: success passes the whole response.
 */
public interface SendMoneyCallback extends LoadingCallback2 {
    public void sendMoneyFail(int errorCode, String errorMessage);

    public void sendMoneySuccess(BasicResponse response);
}
