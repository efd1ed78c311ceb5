package com.zalvotra.presenter.callback;

import com.zalvotra.model.response.AccountInformationResponse;

/**
 * Success passes the dashboard information with a message.
 */
public interface AccountInfoListener extends LoadingCallback2 {
    public void accountInfoFail(int errorCode, String errorMessage);

    public void accountInfoSuccess(AccountInformationResponse.Data data, String message);
}
