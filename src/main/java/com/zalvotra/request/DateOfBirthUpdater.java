/*
 * Sends a date-of-birth change to the user/update-dob endpoint and reports the outcome through
 * callbacks. updateDateOfBirth stores the caller's listeners and tag in fields, checks the input,
 * then passes a form map to the ApiHandler built in the constructor. That handler's hooks read the
 * same fields and route each result by comparing its tag with the latest stored tag, so a second
 * call replaces the listeners and tag, and callbacks for the earlier tag are ignored.
 */
package com.zalvotra.request;

import android.content.Context;
import android.text.TextUtils;

import com.zalvotra.presenter.callback.UpdateDOBCallback;
import com.zalvotra.presenter.callback.SecurityVerificationCallback;
import com.zalvotra.model.datamodel.ApiHandler;
import com.zalvotra.model.response.BasicResponse;
import com.zalvotra.model.util.ShareInfo;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class DateOfBirthUpdater {
    private String dobTag;
    private UpdateDOBCallback dobListener;
    private SecurityVerificationCallback securityListener;
    private ApiHandler apiHandler;

    public DateOfBirthUpdater(Context context) {
        apiHandler = new ApiHandler(context) {
            // A non-empty middleware value means the server wants an extra check, so the reply
            // goes with its base URL, path, method and params to the security listener whatever
            // its tag; otherwise it reaches the DOB listener only on a tag match.
            @Override
            public void successResponse(String tag, JSONObject result, String baseUrl, String path, String method, Map params) {
                BasicResponse response = new Gson().fromJson(result.toString(),BasicResponse.class);
                if (!TextUtils.isEmpty(response.getMiddleware()) && securityListener != null) {
                    securityListener.checkSecurityVerification(response, tag, baseUrl, path, method, params);
                } else {
                    if (tag.equals(dobTag)) {
                        dobListener.updateDOBSuccess(response);
                    }
                }
            }

            @Override
            public void failResponse(String tag, int code, String message) {
                if (tag.equals(dobTag))
                    dobListener.updateDOBFail(code, message);
            }

            @Override
            public void startApiCall(String tag) {
                if (tag.equals(dobTag))
                    dobListener.startLoading(tag);
            }

            @Override
            public void endApiCall(String tag) {
                if (tag.equals(dobTag))
                    dobListener.endLoading(tag);
            }
        };
    }

    /**
     * Rejects null or empty input, reported under the "oldPin" key; any non-empty string passes,
     * since no date format is checked.
     */
    private boolean isDobValid(String dob) {
        if (TextUtils.isEmpty(dob)) {
            dobListener.updateDOBValidationError("oldPin", "Please enter date of birth");
            return false;
        }
        return true;
    }


    public void updateDateOfBirth(String dob, String tag, UpdateDOBCallback dobListener, SecurityVerificationCallback securityListener) {
        this.dobListener = dobListener;
        this.securityListener = securityListener;
        // The tag must be set before the request starts, because the start and end hooks compare
        // against it.
        this.dobTag = tag;

        if (isDobValid(dob)) {
            Map<String, String> map = new HashMap<>();
            map.put("date_of_birth", dob);
            apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "user/update-dob", "post", dobTag, map, true);
        }
    }
}
