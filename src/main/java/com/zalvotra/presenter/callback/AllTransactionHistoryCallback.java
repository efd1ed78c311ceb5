/*
 * Delivers transaction history results to an implementer: a failure as an int code and message, or
 * a list of AllTransactionHistoryModel.Datum entries, with startLoading and endLoading inherited
 * from LoadingCallback2.
 */
package com.zalvotra.presenter.callback;

import com.zalvotra.model.response.AllTransactionHistoryModel;

import java.util.List;

public interface AllTransactionHistoryCallback extends LoadingCallback2{
	
	public void allTransactionHistoryFail(int errorCode, String errorMessage);

    public void allTransactionHistorySuccess(List<AllTransactionHistoryModel.Datum> data);
}
