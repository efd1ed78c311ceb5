/*
 * Delivers a list of BankWithBranchResponse.Data on success, or an error code and message through
 * bankWithRequestFail, with loading start and end hooks from LoadingCallback2.
 */
package com.zalvotra.presenter.callback;

import com.zalvotra.model.response.BankWithBranchResponse;

import java.util.List;

public interface BankWithBranchCallback extends LoadingCallback2 {
    public void bankWithBranchRequestSuccess(List<BankWithBranchResponse.Data> data);
    public void bankWithRequestFail(int errorCode, String errorMessage);
}
