package com.zalvotra.api.callback;

import com.zalvotra.presenter.callback.LoadingCallback2;

/**
 * Success passes the bill summary JSON of a biller.
 */
public interface BillSummaryCallback extends LoadingCallback2 {
    public void errorToGetSummery(int statusCode, String message);

    public void successfullyGetSummery(String data);
}
