/*
 * Validates a password change locally and posts it to change-password, reporting progress,
 * success, failure or a need for security verification to the caller's listeners. changePassword
 * stores the listener, the security listener and the tag before validating, because both the
 * validator and the handler's overrides read those fields. On success the response is parsed as a
 * BasicResponse. A non-empty middleware value goes to the security listener; otherwise the first
 * message, or "", goes to changePasswordSuccess.
 */
package com.zalvotra.request;

import android.content.Context;
import android.text.TextUtils;

import com.zalvotra.presenter.callback.ChangePasswordListener;
import com.zalvotra.presenter.callback.SecurityVerificationCallback;
import com.zalvotra.model.datamodel.ApiHandler;
import com.zalvotra.model.response.BasicResponse;
import com.zalvotra.model.util.ShareInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import com.google.gson.Gson;

public class PasswordManager {
    private ChangePasswordListener passwordListener;
    private SecurityVerificationCallback securityListener;
    private ApiHandler apiHandler;
    /**
     * Only one request tag is kept, so every override ignores a response whose tag differs from
     * the latest call's tag.
     */
    private String passwordTag;

    public PasswordManager(Context context) {
        apiHandler = new ApiHandler(context) {
            @Override
            public void startApiCall(String requestTag) {
                if (requestTag.equals(passwordTag)) {
                    passwordListener.startLoading(passwordTag);
                }
            }

            @Override
            public void endApiCall(String requestTag) {
                if (requestTag.equals(passwordTag)) {
                    passwordListener.endLoading(passwordTag);
                }
            }

            @Override
            public void successResponse(String requestTag, JSONObject response, String baseUrl, String path, String method, Map<String, String> params) {
                Gson parser = new Gson();
                BasicResponse responseModel = parser.fromJson(response.toString(), BasicResponse.class);
                // When the security listener is null, verification is skipped even if middleware
                // is set, and the success callback fires instead.
                if (!TextUtils.isEmpty(responseModel.getMiddleware()) && securityListener != null) {
                    securityListener.checkSecurityVerification(responseModel, requestTag, baseUrl, path, method, params);
                } else {
                    if (requestTag.equals(passwordTag)) {
                        passwordListener.changePasswordSuccess(responseModel.getMessages().size() > 0 ? responseModel.getMessages().get(0) : "");
                    }
                }
            }

            @Override
            public void failResponse(String requestTag, int errorCode, String message) {
                if (requestTag.equals(passwordTag)) {
                    passwordListener.changePasswordFail(errorCode, message);
                }
            }
        };
    }

    /**
     * Checks the current, new and confirmation passwords in that order and reports only the first
     * empty one; only emptiness is checked here. The error keys reuse the names "oldPin", "pin"
     * and "pinConfirmation". For example, ("old", "", "") reports "pin" with "Please enter new
     * password".
     */
    private boolean validatePasswordInput(String currentPassword, String password, String passwordConfirmation) {
        if (TextUtils.isEmpty(currentPassword)) {
            passwordListener.changePasswordValidationError("oldPin", "Please enter current password");
        } else if (TextUtils.isEmpty(password)) {
            passwordListener.changePasswordValidationError("pin", "Please enter new password");
        } else if (TextUtils.isEmpty(passwordConfirmation)) {
            passwordListener.changePasswordValidationError("pinConfirmation", "Please enter new confirm password");
        } else {
            return true;
        }
        return false;
    }

    public void changePassword(String currentPassword, String password, String passwordConfirmation, String requestTag, ChangePasswordListener listener, SecurityVerificationCallback securityVerificationCallback) {
        this.passwordListener = listener;
        securityListener = securityVerificationCallback;
        this.passwordTag = requestTag;
        if (validatePasswordInput(currentPassword, password, passwordConfirmation)) {
            Map<String, String> request = new HashMap<String, String>();
            request.put("current_password", currentPassword);
            request.put("password", password);
            request.put("password_confirmation", passwordConfirmation);
            apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "change-password", "post", passwordTag, request, true);
        }
    }
}
