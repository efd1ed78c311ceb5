/*
 * Generic tagged outcome where success passes a tag and a response string and failure adds an
 * error code.
 */
package com.zalvotra.presenter.callback;

public interface ResultCallback extends LoadingCallback2 {
    public void onSuccess(String tag, String response);

    public void onFail(String tag, int errorCode, String response);
}
