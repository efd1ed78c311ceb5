/*
 * Reports the cheque-book order list fetch: a coded failure, or the list of Datum entries, with no
 * message on success.
 */
package com.zalvotra.presenter.callback;

import com.zalvotra.model.response.RequestChequeBookListModel;

import java.util.List;

/**
 * Success passes the user's cheque book orders.
 */
public interface RequestChequeBookListListener extends LoadingCallback2 {
    public void requestChequeBookListFail(int errorCode, String errorMessage);

    public void requestChequeBookListSuccess(List<RequestChequeBookListModel.Datum> data);
}
