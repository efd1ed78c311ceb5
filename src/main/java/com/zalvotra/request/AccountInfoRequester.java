/*
 * Wraps one ApiHandler whose callbacks route by request tag. getAccountInformation stores the
 * listeners and the tag, then sends a GET with no parameters. The handler's start, end, fail and
 * success calls reach the listener only when their tag matches the stored one. A success that
 * carries a middleware value goes to the security listener instead, if one was given. Otherwise
 * the data field is decrypted and parsed into AccountInformationResponse.Data.
 */
package com.zalvotra.request;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.zalvotra.model.datamodel.ApiHandler;
import com.zalvotra.model.response.AccountInformationResponse;
import com.zalvotra.model.response.BasicResponse;
import com.zalvotra.model.util.ShareInfo;
import com.zalvotra.presenter.callback.AccountInfoListener;
import com.zalvotra.presenter.callback.SecurityVerificationCallback;
import com.zalvotra.request.crypto.DataDecryptor;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Fetches the signed-in user's dashboard information: profile, wallet and primary accounts. The
 * account data arrives encrypted and is decrypted before parsing.
 */
public class AccountInfoRequester {

    private AccountInfoListener accountInfoListener;
    private SecurityVerificationCallback securityListener;
    /**
     * Null until getAccountInformation runs, so callbacks arriving before then match nothing,
     * since equals(null) is false.
     */
    private String accountInfoTag;
    private ApiHandler apiHandler;

    public AccountInfoRequester(Context context) {
        apiHandler = new ApiHandler(context) {
            @Override
            public void startApiCall(String requestTag) {
                if (requestTag.equals(accountInfoTag)) {
                    accountInfoListener.startLoading(requestTag);
                }
            }

            @Override
            public void endApiCall(String requestTag) {
                if (requestTag.equals(accountInfoTag)) {
                    accountInfoListener.endLoading(requestTag);
                }
            }

            @Override
            public void failResponse(String requestTag, int code, String message) {
                if (requestTag.equals(accountInfoTag)) {
                    accountInfoListener.accountInfoFail(code, message);
                }
            }

            @Override
            public void successResponse(String requestTag, JSONObject response, String baseUrl, String path, String method, Map<String, String> params) {
                Gson gson = new Gson();
                BasicResponse basicResponse = gson.fromJson(response.toString(), BasicResponse.class);
                // The middleware check comes before the tag check, so a step-up answer never
                // reaches accountInfoSuccess; with no security listener the response is handled as
                // ordinary data.
                if (!TextUtils.isEmpty(basicResponse.getMiddleware()) && securityListener != null) {
                    securityListener.checkSecurityVerification(basicResponse, requestTag, baseUrl, path, method, params);
                } else if (requestTag.equals(accountInfoTag)) {
                    // Only the data field is decrypted; the message passed alongside still comes
                    // from the outer response parsed above.
                    String data = DataDecryptor.getInstance().decryptData(response.optString("data"));
                    accountInfoListener.accountInfoSuccess(gson.fromJson(data, AccountInformationResponse.Data.class),
                            basicResponse.getMessages().get(0));
                }
            }
        };
    }

    public void getAccountInformation(AccountInfoListener listener, SecurityVerificationCallback securityListener) {
        this.accountInfoListener = listener;
        this.securityListener = securityListener;
        // The tag is set before sending, because every handler callback compares against it.
        this.accountInfoTag = "GET_ACCOUNT_INFORMATION";
        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "user/account-information", "get", accountInfoTag, new HashMap<String, String>(), false);
    }
}
