/*
 * Receives a force update check as a ForceUpdateModel on success, or an error code and message on
 * failure.
 */
package com.zalvotra.presenter.callback;

import com.zalvotra.model.response.ForceUpdateModel;

public interface ForceUpdateCallback extends LoadingCallback2 {
    public void forceUpdateSuccess(ForceUpdateModel response);

    public void forceUpdateFail(int errorCode, String errorMessage);
}
