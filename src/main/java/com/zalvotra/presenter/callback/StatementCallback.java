/*
 * Delivers a statement as an ArrayList of WalletStatementModel, or an error code and message
 * through failToGetStatement, with inherited loading hooks.
 */
package com.zalvotra.presenter.callback;

import com.zalvotra.model.response.WalletStatementModel;

import java.util.ArrayList;

public interface StatementCallback extends LoadingCallback2 {
    public void failToGetStatement(int errorCode, String errorMessage);

    public void statementList(ArrayList<WalletStatementModel> data);
}
