/*
 * Validates a new email address and submits it with an OTP to user/update-email, reporting through
 * callbacks held in fields. changeEmail stores the listener, security listener and tag, and the
 * constructor's ApiHandler hooks route each result by comparing its tag with the stored one, so a
 * later call replaces where results go.
 */
package com.zalvotra.request;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;

import com.zalvotra.presenter.callback.UpdateEmailCallback;
import com.zalvotra.presenter.callback.SecurityVerificationCallback;
import com.zalvotra.model.datamodel.ApiHandler;
import com.zalvotra.model.response.BasicResponse;
import com.zalvotra.model.util.ShareInfo;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class EmailUpdater {
    private UpdateEmailCallback emailListener;
    private SecurityVerificationCallback securityListener;
    private ApiHandler apiHandler;
    private String emailTag;

    public EmailUpdater(Context  context1) {
        apiHandler = new ApiHandler(context1) {
            @Override
            public void successResponse(String tag, JSONObject result, String baseUrl, String path, String method, Map params) {
                BasicResponse response = new Gson().fromJson(result.toString(),BasicResponse.class);
                if (!TextUtils.isEmpty(response.getMiddleware()) && securityListener != null) {
                    // Before the hand-off to the security check, a status value of "1" is saved
                    // through ShareInfo with the constructor's context; this happens only on the
                    // middleware path, not on a plain success.
                    ShareInfo.getInstance().saveEmailStatus("1", context1);
                    securityListener.checkSecurityVerification(response, tag, baseUrl, path, method, params);
                } else {
                    // A matching tag gets the first server message, or "" when the messages list
                    // is empty.
                    if (tag.equals(emailTag))
                        emailListener.updateEmailSuccess(response.getMessages().size() > 0 ? response.getMessages().get(0) : "");
                }
            }

            @Override
            public void failResponse(String tag, int code, String message) {
                if (tag.equals(emailTag))
                    emailListener.updateEmailFail(code, message);
            }

            @Override
            public void startApiCall(String tag) {
                if (tag.equals(emailTag))
                    emailListener.startLoading(tag);
            }

            @Override
            public void endApiCall(String tag) {
                if (tag.equals(emailTag))
                    emailListener.endLoading(tag);
            }
        };
    }

    private boolean isEmailFormat(CharSequence email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }


    private boolean isEmailValid(String email) {

        if (!isEmailFormat(email)) {

            // The error is reported under the "oldPin" key and no request is sent.
            emailListener.updateEmailValidationError("oldPin", "Please enter valid email");
            return false;
        } else
            return true;

    }

    public void changeEmail(String newEmail, String otp,String tag, UpdateEmailCallback emailListener, SecurityVerificationCallback securityListener) {
        this.emailListener = emailListener;
        this.securityListener = securityListener;
        this.emailTag = tag;
        if (isEmailValid(newEmail)) {
            Map<String, String> map = new HashMap<>();
            map.put("email", newEmail);
            // The OTP is sent as given, with no check of its own.
            map.put("otp", otp);
            apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "user/update-email", "post", emailTag, map, true);
        }
    }
}
