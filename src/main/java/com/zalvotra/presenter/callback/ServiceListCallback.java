package com.zalvotra.presenter.callback;

import com.zalvotra.model.response.utility.CategoryModel;

import java.util.ArrayList;

/**
 * Success passes the utility categories with their billers.
 */
public interface ServiceListCallback extends LoadingCallback2 {
    public void failToGetServiceList(int errorCode, String errorMessage);

    public void successfullyGetServiceList(ArrayList<CategoryModel> data);
}
