/*
 * Reports the latest-transactions fetch: a coded failure, or the list of DataItem entries, with no
 * message on success.
 */
package com.zalvotra.presenter.callback;

import com.zalvotra.model.response.latestTransaction.DataItem;

import java.util.List;

/**
 * Success passes the latest transactions.
 */
public interface LatestTransactionListener extends LoadingCallback2 {
    public void latestTransactionFail(int errorCode, String errorMessage);

    public void latestTransactionSuccess(List<DataItem> data);
}
