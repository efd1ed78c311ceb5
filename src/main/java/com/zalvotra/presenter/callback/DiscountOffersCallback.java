/*
 * Delivers discount offers as a list of DiscountOffersModel.Datum with a message on success, or an
 * error code and message on failure.
 */
package com.zalvotra.presenter.callback;

import com.zalvotra.model.response.DiscountOffersModel;

import java.util.List;

public interface DiscountOffersCallback extends LoadingCallback2 {
    public void getDiscountOffersFail(int errorCode, String errorMessage);

    public void getDiscountOffersSuccess(List<DiscountOffersModel.Datum> data, String message);
}
