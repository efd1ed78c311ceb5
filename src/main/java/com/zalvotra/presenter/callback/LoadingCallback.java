package com.zalvotra.presenter.callback;

/**
 * Registration step 1 (the sign-up form), with the loading methods of LoadingCallback2.
 */
public interface LoadingCallback extends LoadingCallback2 {
    public void regStep_1_Fail(int errorCode, String errorMessage);

    public void regStep_1_Success(String message);

    public void regStep_1_ValidationError(String key, String msg);
}
