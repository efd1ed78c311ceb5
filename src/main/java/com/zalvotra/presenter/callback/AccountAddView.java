package com.zalvotra.presenter.callback;

import com.zalvotra.model.response.BasicResponse;

/**
 * Adding a primary account: success passes the first message with the whole response.
 */
public interface AccountAddView extends LoadingCallback2 {
    public void onAccountFailed(int errorCode, String errorMessage);

    public void onAccountSuccess(String message, BasicResponse response);
}
