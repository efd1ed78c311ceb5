/*
 * Handles a single request kind. getServiceList records the callback and tag and sends a GET with
 * no parameters. The anonymous ApiHandler forwards loading, failure and success only for that tag.
 * Unlike the requesters that decrypt a data field, success parses the whole response in one step,
 * and there is no security-verification branch here.
 */
package com.zalvotra.request;

import android.content.Context;

import com.google.gson.Gson;
import com.zalvotra.model.datamodel.ApiHandler;
import com.zalvotra.model.response.utility.UtilityResponseModel;
import com.zalvotra.model.util.ShareInfo;
import com.zalvotra.presenter.callback.ServiceListCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Fetches the utility catalogue: categories, their utilities and each utility's bill types with
 * the forms they take. The list arrives plain in "data" and is read through UtilityResponseModel.
 */
public class UtilityServiceRequester {

    private ServiceListCallback serviceListListener;
    /**
     * Null until getServiceList runs; every callback compares against it, so earlier callbacks
     * match nothing.
     */
    private String serviceListTag;
    private ApiHandler apiHandler;

    public UtilityServiceRequester(Context context) {
        apiHandler = new ApiHandler(context) {
            @Override
            public void startApiCall(String requestTag) {
                if (requestTag.equals(serviceListTag)) {
                    serviceListListener.startLoading(requestTag);
                }
            }

            @Override
            public void endApiCall(String requestTag) {
                if (requestTag.equals(serviceListTag)) {
                    serviceListListener.endLoading(requestTag);
                }
            }

            @Override
            public void failResponse(String requestTag, int code, String message) {
                if (requestTag.equals(serviceListTag)) {
                    serviceListListener.failToGetServiceList(code, message);
                }
            }

            @Override
            public void successResponse(String requestTag, JSONObject response, String baseUrl, String path, String method, Map<String, String> params) {
                if (requestTag.equals(serviceListTag)) {
                    // The full response text is parsed with no decryption, and the list
                    // getCategoryModel returns is passed on unchanged.
                    UtilityResponseModel serviceList = new Gson().fromJson(response.toString(), UtilityResponseModel.class);
                    serviceListListener.successfullyGetServiceList(serviceList.getCategoryModel());
                }
            }
        };
    }

    public void getServiceList(ServiceListCallback listener) {
        this.serviceListListener = listener;
        // A fixed tag, so a repeated call reuses it, and the newer listener replaces the earlier
        // one for any response still to come.
        this.serviceListTag = "get_utility_service_list";
        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "utility/service-list", "get", serviceListTag, new HashMap<String, String>(), false);
    }
}
