/*
 * Delivers EMI offers as a list of EMIModel.Datum with a message, or an error code and message on
 * failure.
 */
package com.zalvotra.presenter.callback;

import com.zalvotra.model.response.EMIModel;

import java.util.List;

public interface EmiOffersCallback extends LoadingCallback2 {
    public void getEmiOffersFail(int errorCode, String errorMessage);

    public void getEmiOffersSuccess(List<EMIModel.Datum> data, String message);
}
