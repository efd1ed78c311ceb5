/*
 * Validates a PIN change and posts old_pin, new_pin and new_pin_confirmation to change-pin,
 * routing loading, success, failure and security-verification outcomes to the caller's listeners.
 * changePin sets the listener, the security listener and the tag first, because the validator and
 * the handler's overrides read them. Successful responses are parsed as a BasicResponse. A
 * non-empty middleware with a security listener present goes to checkSecurityVerification;
 * otherwise changePinSuccess receives the first message or "".
 */
package com.zalvotra.request;

import android.content.Context;
import android.text.TextUtils;

import com.zalvotra.R;
import com.zalvotra.presenter.callback.ChangePinCallback;
import com.zalvotra.presenter.callback.SecurityVerificationCallback;
import com.zalvotra.model.datamodel.ApiHandler;
import com.zalvotra.model.response.BasicResponse;
import com.zalvotra.model.util.ShareInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import com.google.gson.Gson;

public class PinManager {
    /**
     * Kept only to resolve the validation message string resources.
     */
    private Context context;
    private ChangePinCallback pinListener;
    private SecurityVerificationCallback securityListener;
    private ApiHandler apiHandler;
    /**
     * Only the latest tag is kept, so responses under any other tag produce no callback.
     */
    private String pinTag;

    public PinManager(Context context) {
        this.context = context;
        apiHandler = new ApiHandler(context) {
            @Override
            public void startApiCall(String requestTag) {
                if (requestTag.equals(pinTag)) {
                    pinListener.startLoading(pinTag);
                }
            }

            @Override
            public void endApiCall(String requestTag) {
                if (requestTag.equals(pinTag)) {
                    pinListener.endLoading(pinTag);
                }
            }

            @Override
            public void successResponse(String requestTag, JSONObject response, String baseUrl, String path, String method, Map<String, String> params) {
                Gson parser = new Gson();
                BasicResponse responseModel = parser.fromJson(response.toString(), BasicResponse.class);
                if (!TextUtils.isEmpty(responseModel.getMiddleware()) && securityListener != null) {
                    securityListener.checkSecurityVerification(responseModel, requestTag, baseUrl, path, method, params);
                } else {
                    if (requestTag.equals(pinTag)) {
                        pinListener.changePinSuccess(responseModel.getMessages().size() > 0 ? responseModel.getMessages().get(0) : "");
                    }
                }
            }

            @Override
            public void failResponse(String requestTag, int errorCode, String message) {
                if (requestTag.equals(pinTag)) {
                    pinListener.changePinFail(errorCode, message);
                }
            }
        };
    }

    /**
     * Checks the old PIN, the new PIN and the confirmation in that order, reporting the first
     * empty one under its own key with a string resource message; only emptiness is checked here.
     * For example, an empty old PIN reports "oldPin" even when the other two are also empty.
     */
    private boolean validatePinInput(String oldPin, String pin, String pinConfirmation) {
        if (TextUtils.isEmpty(oldPin)) {
            pinListener.changePinValidationError("oldPin", context.getString(R.string.enter_old_pin));
        } else if (TextUtils.isEmpty(pin)) {
            pinListener.changePinValidationError("pin", context.getString(R.string.enter_new_pin));
        } else if (TextUtils.isEmpty(pinConfirmation)) {
            pinListener.changePinValidationError("pinConfirmation", context.getString(R.string.enter_confirm_pin));
        } else {
            return true;
        }
        return false;
    }

    public void changePin(String oldPin, String pin, String pinConfirmation, String requestTag, ChangePinCallback listener, SecurityVerificationCallback securityVerificationCallback) {
        this.pinListener = listener;
        securityListener = securityVerificationCallback;
        this.pinTag = requestTag;
        if (validatePinInput(oldPin, pin, pinConfirmation)) {
            Map<String, String> request = new HashMap<String, String>();
            request.put("old_pin", oldPin);
            request.put("new_pin", pin);
            request.put("new_pin_confirmation", pinConfirmation);
            apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "change-pin", "post", pinTag, request, true);
        }
    }
}
