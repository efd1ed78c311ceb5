/*
 * Receives a payment outcome: an error code and message on failure, or the full BasicResponse on
 * success.
 */
package com.zalvotra.presenter.callback;

import com.zalvotra.model.response.BasicResponse;

public interface PaymentCallback extends LoadingCallback2 {
    public void paymentFail(int errorCode, String errorMessage);

    public void paymentSuccess(BasicResponse response);
}
