/*
 * Delivers the primary account list as PrimaryAccountListModel.Datum items with a message, or an
 * error code and message on failure, plus inherited loading hooks.
 */
package com.zalvotra.presenter.callback;

import com.zalvotra.model.response.PrimaryAccountListModel;

import java.util.List;

public interface PrimaryAccountListCallback2 extends LoadingCallback2 {
    public void primaryAccountListFail(int errorCode, String errorMessage);

    public void primaryAccountListSuccess(List<PrimaryAccountListModel.Datum> data, String message);
}
