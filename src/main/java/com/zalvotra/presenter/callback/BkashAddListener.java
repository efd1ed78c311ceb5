/*
 * Reports one add request: a coded failure, or a success message.
 */
package com.zalvotra.presenter.callback;

/**
 * Adding a bKash beneficiary.
 */
public interface BkashAddListener extends LoadingCallback2 {
    public void addFail(int errorCode, String errorMessage);

    public void addSuccess(String message);
}
