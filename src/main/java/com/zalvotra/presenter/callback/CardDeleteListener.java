package com.zalvotra.presenter.callback;

/**
 * Deleting a card or a bKash beneficiary.
 */
public interface CardDeleteListener extends LoadingCallback2 {
    public void cardDeleteFail(int errorCode, String errorMessage);

    public void cardDeleteSuccess(String message);
}
