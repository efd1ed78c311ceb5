/*
 * Delivers FdrListResponse.Data items with a message on success, or an error code and message on
 * failure, plus inherited loading hooks.
 */
package com.zalvotra.presenter.callback;

import com.zalvotra.model.response.FdrListResponse;

import java.util.List;

public interface FdrListCallback extends LoadingCallback2 {
    public void fdrListFail(int errorCode, String errorMessage);

    public void fdrListSuccess(List<FdrListResponse.Data> data, String message);
}
