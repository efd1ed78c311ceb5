package com.zalvotra.presenter.callback;

import com.zalvotra.model.response.ChequeBookRequestModel;

/**
 * Success passes the accounts, cards, page counts and types a cheque book can be ordered with.
 */
public interface ChequeBookConfigListener extends LoadingCallback2 {
    public void chequeBookRequestFail(int errorCode, String errorMessage);

    public void chequeBookRequestSuccess(ChequeBookRequestModel.Data data, String message);
}
