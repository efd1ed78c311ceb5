package com.zalvotra.presenter.callback;

import com.zalvotra.model.response.BasicResponse;

import java.util.Map;

/**
 * Interface to get all validation callback
 */
public interface ValidatorCallback {
    /**
     * Notify with next validation
     *
     * @param nextValidation  name of the next validation
     */
    public void nextValidation(BasicResponse response, String responseCode, String tag, String baseUrl, String path, String method, Map params);

    /**
     * Failure carries a result code and message; progress is reported for each validator API
     * through the start and end methods below, not through LoadingCallback2.
     */
    public void failToValidation(int resultCode, String msg);

    /**
     * All validation are complete
     */
    public void validationComplete(String username, String mac, String cvvNo);

    /**
     * Start a validator api call
     */
    public void startValidatorApiCall(String apiName);

    /**
     * End a validator api call
     */
    public void endValidatorApiCall(String apiName);
}
