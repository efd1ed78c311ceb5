/*
 * Receives a balance check outcome: an error code and message, or the balance string with its
 * currency type.
 */
package com.zalvotra.presenter.callback;

public interface BalanceCheckCallback extends LoadingCallback2 {
    public void balanceCheckFail(int errorCode, String errorMessage);

    public void balanceCheckSuccess(String balance, String currencyType);

}
