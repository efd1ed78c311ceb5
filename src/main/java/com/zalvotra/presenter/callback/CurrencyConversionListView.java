/*
 * Reports the conversion-request list fetch: failure gives an error code and message, and success
 * gives the list of Datum entries without a message.
 */
package com.zalvotra.presenter.callback;

import com.zalvotra.model.response.CurrencyConversionRequestListModel;

import java.util.List;

/**
 * Success passes the user's currency conversion requests.
 */
public interface CurrencyConversionListView extends LoadingCallback2 {
    public void currencyConversionRequestListtFail(int errorCode, String errorMessage);

    public void currencyConversionRequestListSuccess(List<CurrencyConversionRequestListModel.Datum> data);
}
