/*
 * Receives the customer cash-out request list as one CustomerCashOutListResponse.Data object with
 * a message, or an error code and message on failure, along with startLoading and endLoading from
 * LoadingCallback2.
 */
package com.zalvotra.presenter.callback;

import com.zalvotra.model.response.floatingagent.CustomerCashOutListResponse;

public interface CustomerCashOutRequestListCallback extends LoadingCallback2 {
    public void customerCashOutRequestListFail(int errorCode, String errorMessage);

    public void customerCashOutRequestListSuccess(CustomerCashOutListResponse.Data data, String message);
}
