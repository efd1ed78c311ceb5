package com.zalvotra.presenter.callback;

import com.zalvotra.model.response.StatementModel;

import java.util.List;

/**
 * Success passes the statement lines with a message; validation errors come as a key with
 * its message.
 */
public interface StatementListener extends LoadingCallback2 {
    public void statementFail(int errorCode, String errorMessage);

    public void statementSuccess(List<StatementModel.Datum> data, String message);

    public void statementValidationError(String key, String msg);
}
