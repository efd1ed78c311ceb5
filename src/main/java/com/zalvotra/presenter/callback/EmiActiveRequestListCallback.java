/*
 * Receives the EMI active request list as EMIActiveRequestListModel.Datum items on success, or an
 * error code and message on failure, with inherited loading hooks.
 */
package com.zalvotra.presenter.callback;

import com.zalvotra.model.response.EMIActiveRequestListModel;

import java.util.List;

public interface EmiActiveRequestListCallback extends LoadingCallback2 {
    public void emiActiveRequestListFail(int errorCode, String errorMessage);

    public void emiActiveRequestListSuccess(List<EMIActiveRequestListModel.Datum> data);
}
