/*
 * Receives e-commerce active request list results: a list of ECommerceActiveRequestListModel.Datum
 * on success, or an error code and message through eCommerceActiveRequestListtFail, plus inherited
 * loading start and end hooks.
 */
package com.zalvotra.presenter.callback;

import com.zalvotra.model.response.ECommerceActiveRequestListModel;

import java.util.List;

public interface ECommerceActiveRequestListCallback extends LoadingCallback2 {
    public void eCommerceActiveRequestListSuccess(List<ECommerceActiveRequestListModel.Datum> data);
    public void eCommerceActiveRequestListtFail(int errorCode, String errorMessage);
}
