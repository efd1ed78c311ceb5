package com.zalvotra.presenter.callback;

import com.zalvotra.model.response.MssListResponse;

import java.util.List;

/**
 * Success passes the monthly savings scheme requests with a message.
 */
public interface MssListListener extends LoadingCallback2 {
    public void mssListFail(int errorCode, String errorMessage);

    public void mssListSuccess(List<MssListResponse.Data> data, String message);
}
