package com.zalvotra.presenter.callback;

/**
 * Adding several primary accounts at once; only failures are reported.
 */
public interface MultiplePrimaryAccountCallback extends LoadingCallback2 {
    public void multiplePrimaryAccountListFail(int errorCode, String errorMessage);
}
