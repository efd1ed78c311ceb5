/*
 * Fetches version information from the server with one get to the version path and hands the
 * parsed ForceUpdateModel to the stored callback. getForceUpdate stores the callback and id before
 * sending. The four handler methods act only on events whose id equals that stored id. There is no
 * middleware check or decryption here.
 */
package com.zalvotra.request;

import android.content.Context;

import com.google.gson.Gson;
import com.zalvotra.presenter.callback.ForceUpdateCallback;
import com.zalvotra.model.datamodel.ApiHandler;
import com.zalvotra.model.response.ForceUpdateModel;
import com.zalvotra.model.util.ShareInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ForceUpdateRequester {


    ForceUpdateCallback forceUpdateCallback;
    String forceUpdateRequestId;
    private ApiHandler apiHandler;


    public ForceUpdateRequester(Context context) {
        // The Context is passed only to ApiHandler; this class keeps no reference to it.
        apiHandler = new ApiHandler(context) {


            @Override
            public void successResponse(String requestId, JSONObject jsonObject, String baseUrl, String path, String method, Map params) {
                Gson gson = new Gson();
                if (requestId.equals(forceUpdateRequestId)) {
                    // The whole response body is mapped onto ForceUpdateModel by Gson, with no
                    // decryption.
                    ForceUpdateModel forceUpdateModel = gson.fromJson(jsonObject.toString(), ForceUpdateModel.class);
                    forceUpdateCallback.forceUpdateSuccess(forceUpdateModel);
                }
            }

            @Override
            public void failResponse(String requestId, int statusCode, String errorMessage) {
                if (requestId.equals(forceUpdateRequestId)) {
                    forceUpdateCallback.forceUpdateFail(statusCode, errorMessage);
                }
            }

            @Override
            public void startApiCall(String requestId) {
                if (requestId.equals(forceUpdateRequestId)) {
                    forceUpdateCallback.startLoading(requestId);
                }
            }

            @Override
            public void endApiCall(String requestId) {
                if (requestId.equals(forceUpdateRequestId)) {
                    forceUpdateCallback.endLoading(requestId);
                }
            }

        };
    }

    /**
     * The caller supplies the request id. Calling again replaces both id and callback, so events
     * for the earlier id are no longer delivered.
     */
    public void getForceUpdate(String requestId, ForceUpdateCallback force_update_callback) {
        this.forceUpdateCallback = force_update_callback;
        forceUpdateRequestId = requestId;

        Map<String, String> params = new HashMap<>();

        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "version", "get", forceUpdateRequestId, params, false);
    }

}
