/*
 * Delivers pay order list results as PayOrderListResponse.Data items with a message, or an error
 * code and message on failure.
 */
package com.zalvotra.presenter.callback;

import com.zalvotra.model.response.PayOrderListResponse;

import java.util.List;

public interface PayOrderListCallback extends LoadingCallback2 {
    public void payOrderListFail(int errorCode, String errorMessage);

    public void payOrderListSuccess(List<PayOrderListResponse.Data> data, String message);
}
