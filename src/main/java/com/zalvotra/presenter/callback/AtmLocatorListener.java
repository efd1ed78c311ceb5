package com.zalvotra.presenter.callback;

import com.zalvotra.model.response.BranchLocatorResponse;

import java.util.List;

/**
 * Success passes the ATM locations with a message.
 */
public interface AtmLocatorListener extends LoadingCallback2 {
    public void getAtmLocatorFail(int errorCode, String errorMessage);

    public void getAtmLocatorSuccess(List<BranchLocatorResponse.DataList> data, String message);
}
