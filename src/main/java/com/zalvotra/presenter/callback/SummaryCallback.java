/*
 * Receives a summary as a single String, or an error code and message on failure.
 */
package com.zalvotra.presenter.callback;

public interface SummaryCallback extends LoadingCallback2 {
    public void successfullyGetSummery(String data);

    public void errorToGetSummery(int errorCode, String errorMessage);
}
