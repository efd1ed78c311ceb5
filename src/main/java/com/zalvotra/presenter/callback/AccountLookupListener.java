package com.zalvotra.presenter.callback;

import com.zalvotra.model.response.SbacUserLookupResponse;

/**
 * Own-bank account lookup: success passes the account holder found.
 */
public interface AccountLookupListener extends LoadingCallback2 {
    public void onUserLookupFail(int errorCode, String errorMessage);

    public void onUserLookupSuccess(SbacUserLookupResponse.Data data);
}
