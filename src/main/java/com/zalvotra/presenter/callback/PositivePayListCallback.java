/*
 * Delivers positive pay list results as PositivePayListResponse.Data items with a message, or an
 * error code and message on failure, plus inherited loading hooks.
 */
package com.zalvotra.presenter.callback;

import com.zalvotra.model.response.PositivePayListResponse;

import java.util.List;

public interface PositivePayListCallback extends LoadingCallback2 {
    public void positivePayListFail(int errorCode, String errorMessage);

    public void positivePayListSuccess(List<PositivePayListResponse.Data> data, String message);
}
