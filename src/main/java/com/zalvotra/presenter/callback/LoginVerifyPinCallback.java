package com.zalvotra.presenter.callback;

/**
 * Registration step 3 (setting the PIN); validation errors come as a key with its message.
 */
public interface LoginVerifyPinCallback extends LoadingCallback2 {
    public void regStep_3_Fail(int errorCode, String errorMessage);

    public void regStep_3_Success(String message);

    public void regStep_3_ValidationError(String key, String msg);
}
