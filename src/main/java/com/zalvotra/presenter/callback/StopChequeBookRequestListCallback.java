/*
 * Receives stop cheque book request list results: StopChequeBookRequestListModel.Datum items on
 * success, or an error code and message through stopChequeBookRequestListtFail, plus startLoading
 * and endLoading from LoadingCallback2.
 */
package com.zalvotra.presenter.callback;

import com.zalvotra.model.response.StopChequeBookRequestListModel;

import java.util.List;

public interface StopChequeBookRequestListCallback extends LoadingCallback2 {
    public void stopChequeBookRequestListSuccess(List<StopChequeBookRequestListModel.Datum> data);

    public void stopChequeBookRequestListtFail(int errorCode, String errorMessage);
}
