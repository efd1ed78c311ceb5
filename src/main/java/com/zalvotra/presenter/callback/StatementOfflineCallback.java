/*
 * Reports the statement-request list fetch: a coded failure, or the Datum list, with no success
 * message passed.
 */
package com.zalvotra.presenter.callback;

import com.zalvotra.model.response.StatementOfflineModel;

import java.util.List;

/**
 * Success passes the user's statement requests.
 */
public interface StatementOfflineCallback extends LoadingCallback2 {
    public void statementOfflineFail(int errorCode, String errorMessage);

    public void statementOfflineSuccess(List<StatementOfflineModel.Datum> data);
}
