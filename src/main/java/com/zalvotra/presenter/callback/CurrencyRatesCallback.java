/*
 * Delivers currency rates as a list of CurrencyRateResponse.DataList together with a message, or
 * an error code and message on failure, plus inherited loading hooks.
 */
package com.zalvotra.presenter.callback;

import com.zalvotra.model.response.CurrencyRateResponse;

import java.util.List;

public interface CurrencyRatesCallback extends LoadingCallback2 {
    public void getCurrencyRatesFail(int errorCode, String errorMessage);

    public void getCurrencyRatesSuccess(List<CurrencyRateResponse.DataList> data, String message);
}
