/*
 * Reports a DOB update as an error code and message, the full BasicResponse on success, or a
 * validation error as a key and message.
 */
package com.zalvotra.presenter.callback;

import com.zalvotra.model.response.BasicResponse;

public interface UpdateDOBCallback extends LoadingCallback2{
	
    void updateDOBFail(int errorCode, String errorMessage);

    void updateDOBSuccess(BasicResponse response);

    void  updateDOBValidationError(String key, String msg);
}
