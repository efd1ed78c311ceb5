/*
 * Delivers branch locator results as a list of BranchLocatorResponse.DataList plus a message, or
 * an error code and message on failure, with inherited loading hooks.
 */
package com.zalvotra.presenter.callback;

import com.zalvotra.model.response.BranchLocatorResponse;

import java.util.List;

public interface BranchLocatorCallback extends LoadingCallback2 {
    public void getBranchLocatorFail(int errorCode, String errorMessage);

    public void getBranchLocatorSuccess(List<BranchLocatorResponse.DataList> data, String message);
}
