/*
 * Fetches the user's notifications and marks them all as read, each with its own listener and tag
 * held in fields that the single ApiHandler's hooks compare against. getNotification also sets the
 * security verifier, while readNotification leaves whatever verifier was stored before. Both send
 * GET requests with empty params.
 */
package com.zalvotra.request;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.zalvotra.presenter.callback.NotificationCallback;
import com.zalvotra.presenter.callback.NotificationReadCallback;
import com.zalvotra.presenter.callback.SecurityVerificationCallback;
import com.zalvotra.model.datamodel.ApiHandler;
import com.zalvotra.model.response.BasicResponse;
import com.zalvotra.model.response.NotificationModel;
import com.zalvotra.model.util.ShareInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class NotificationService {
    NotificationCallback notificationListener;
    NotificationReadCallback readListener;
    String notificationTag,readTag;
    private ApiHandler apiHandler;
    SecurityVerificationCallback securityVerifier;

    public NotificationService(Context context) {
        apiHandler=new ApiHandler(context) {
            @Override
            public void startApiCall(String requestTag) {
                if(requestTag.equals(notificationTag)){
                    notificationListener.startLoading(requestTag);
                }else if(requestTag.equals(readTag)){
                    readListener.startLoading(requestTag);
                }

            }

            @Override
            public void endApiCall(String requestTag) {
                if(requestTag.equals(notificationTag)){
                    notificationListener.endLoading(requestTag);
                }
                else if(requestTag.equals(readTag)){
                    readListener.endLoading(requestTag);
                }

            }

            @Override
            public void failResponse(String requestTag, int code, String messages) {
                if(requestTag.equals(notificationTag)){
                    notificationListener.notificationFail(code,messages);
                }
                else if(requestTag.equals(readTag)){
                    // Read failures discard the server's code and message and always report 0 and
                    // "Failed".
                    readListener.notificationReadFail(0,"Failed");
                }

            }

            @Override
            public void successResponse(String requestTag, JSONObject response, String baseUrl, String path, String method, Map<String, String> params) {
                Gson gson = new Gson();
                BasicResponse jsonResponse = gson.fromJson(response.toString(), BasicResponse.class);
                // A middleware value means the server asks for a security verification first
                if (!TextUtils.isEmpty(jsonResponse.getMiddleware())&& securityVerifier!=null){
                    securityVerifier.checkSecurityVerification(jsonResponse,requestTag,baseUrl,path,method,params);
                    return;
                }
                if(requestTag.equals(notificationTag)){
                    // The whole response is parsed a second time, into NotificationModel, so that
                    // model reads the same top-level JSON as BasicResponse.
                    NotificationModel model=gson.fromJson(response.toString(),NotificationModel.class);
                    notificationListener.notificationSuccess(model);
                }
                else if(requestTag.equals(readTag)){
                    // The read response body is only inspected for the middleware check. Success
                    // always reports the fixed text "Success".
                    readListener.notificationReadSuccess("Success");
                }


            }
        };
    }
    public void getNotification(String requestTag, NotificationCallback listener, SecurityVerificationCallback securityListener){
        this.notificationListener=listener;
        this.securityVerifier=securityListener;
        this.notificationTag=requestTag;
        HashMap<String, String> params = new HashMap<>();
        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "user/notifications", "get", notificationTag, params, false);
    }
    public void readNotification(String requestTag, NotificationReadCallback listener){
        this.readListener=listener;
        this.readTag=requestTag;
        HashMap<String, String> params = new HashMap<>();

        // Marking all as read uses a GET on its own path. The tag passed here routes the hooks to
        // readListener.
        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "user/notifications/mark-all-as-read", "get", readTag, params, false);
    }
}
