/*
 * Receives card activation request list results: a list of CardActivationRequestListModel.Datum on
 * success, or an error code and message through cardActivationRequestListtFail, with startLoading
 * and endLoading inherited from LoadingCallback2.
 */
package com.zalvotra.presenter.callback;

import com.zalvotra.model.response.CardActivationRequestListModel;

import java.util.List;

public interface CardActivationRequestListCallback extends LoadingCallback2 {
    public void cardActivationRequestListSuccess(List<CardActivationRequestListModel.Datum> data);
    public void cardActivationRequestListtFail(int errorCode, String errorMessage);
}
