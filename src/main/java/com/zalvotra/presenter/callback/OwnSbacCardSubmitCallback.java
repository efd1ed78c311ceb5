/*
 * Reports an own Sbac card submission as a failure code and message, a success message, or a
 * validation error given as a key and message.
 */
package com.zalvotra.presenter.callback;

public interface OwnSbacCardSubmitCallback extends LoadingCallback2 {
    public void ownSbacCardSubmitFail(int errorCode, String errorMessage);

    public void ownSbacCardSubmitSuccess(String message);

    public void ownSbacCardSubmitValidationError(String key, String msg);

}
